/*
 * Holds the reply to a session update: success, code and errMsg as Strings plus a DataBean with
 * access and refresh tokens, a token type, expires_in, userId, scope and magicId. Values arrive
 * through constructors or setters, and nothing is checked. toString embeds the DataBean's own
 * text. That text is built inline up to ",magicId:" and then finished by appendTwoStrings with
 * magicId and "}".
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class EVOAuthUpdateSessionResp {
   /**
    * success is a String here, not a boolean, so any text or null is kept and printed as it is.
    */
   public String success;
   public String code;
   public String errMsg;
   public com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthUpdateSessionResp.DataBean data;

   public EVOAuthUpdateSessionResp() {
   }

   /**
    * Stores the arguments as given, with data held by reference.
    */
   public EVOAuthUpdateSessionResp(String success, String code, String errMsg, com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthUpdateSessionResp.DataBean data) {
      this.success = success;
      this.code = code;
      this.errMsg = errMsg;
      this.data = data;
   }

   public String getCode() {
      return this.code;
   }

   public com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthUpdateSessionResp.DataBean getData() {
      return this.data;
   }

   public String getErrMsg() {
      return this.errMsg;
   }

   public String getSuccess() {
      return this.success;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setData(com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthUpdateSessionResp.DataBean data) {
      this.data = data;
   }

   public void setErrMsg(String errMsg) {
      this.errMsg = errMsg;
   }

   public void setSuccess(String success) {
      this.success = success;
   }

   /**
    * data may be null, in which case it is printed as null.
    */
   @Override
   public String toString() {
      return StringHelper2.newStringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(this.data).append("}").toString();
   }

   /**
    * Seven token-related fields, stored as passed. expires_in is kept as a plain int, and no
    * expiry time is worked out from it.
    */
   public static class DataBean {
      public String access_token;
      public String token_type;
      public String refresh_token;
      public int expires_in;
      public String userId;
      public String scope;
      public String magicId;

      public DataBean() {
      }

      public DataBean(String access_token, String token_type, String refresh_token, int expires_in, String userId, String scope, String magicId) {
         this.access_token = access_token;
         this.token_type = token_type;
         this.refresh_token = refresh_token;
         this.expires_in = expires_in;
         this.userId = userId;
         this.scope = scope;
         this.magicId = magicId;
      }

      public String getAccess_token() {
         return this.access_token;
      }

      public int getExpires_in() {
         return this.expires_in;
      }

      public String getMagicId() {
         return this.magicId;
      }

      public String getRefresh_token() {
         return this.refresh_token;
      }

      public String getScope() {
         return this.scope;
      }

      public String getToken_type() {
         return this.token_type;
      }

      public String getUserId() {
         return this.userId;
      }

      public void setAccess_token(String access_token) {
         this.access_token = access_token;
      }

      public void setExpires_in(int expires_in) {
         this.expires_in = expires_in;
      }

      public void setMagicId(String magicId) {
         this.magicId = magicId;
      }

      public void setRefresh_token(String refresh_token) {
         this.refresh_token = refresh_token;
      }

      public void setScope(String scope) {
         this.scope = scope;
      }

      public void setToken_type(String token_type) {
         this.token_type = token_type;
      }

      public void setUserId(String userId) {
         this.userId = userId;
      }

      @Override
      public String toString() {
         // Fields are appended in declaration order, with null strings printed as "null". For
         // example, expires_in 3600 appears as ",expires_in:3600".
         StringBuilder builder = StringHelper2.newStringBuilder("{access_token:").append(this.access_token).append(",token_type:").append(this.token_type).append(",refresh_token:").append(this.refresh_token).append(",expires_in:").append(this.expires_in).append(",userId:").append(this.userId).append(",scope:").append(this.scope).append(",magicId:");
         return StringHelper2.appendTwoStrings(builder, this.magicId, "}");
      }
   }
}
