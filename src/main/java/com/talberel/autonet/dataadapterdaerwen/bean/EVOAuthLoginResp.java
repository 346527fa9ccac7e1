/*
 * Holds a login reply: a success flag, a code and an error message plus a DataBean with token
 * strings, an expires_in number, user and scope details, remaining-time values and an Integer
 * list. It is filled through constructors or setters and read through getters, and no field is
 * checked or computed. toString embeds the DataBean's text, and the DataBean prints args through
 * listToString, so an absent list shows as "[]".
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class EVOAuthLoginResp {
   public boolean success;
   public String code;
   public String errMsg;
   public com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLoginResp.DataBean data;

   public EVOAuthLoginResp() {
   }

   /**
    * Assigns all four values as passed, with no null checks. The DataBean is held by reference.
    */
   public EVOAuthLoginResp(boolean success, String code, String errMsg, com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLoginResp.DataBean data) {
      this.success = success;
      this.code = code;
      this.errMsg = errMsg;
      this.data = data;
   }

   public String getCode() {
      return this.code;
   }

   public com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLoginResp.DataBean getData() {
      return this.data;
   }

   public String getErrMsg() {
      return this.errMsg;
   }

   public boolean getSuccess() {
      return this.success;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setData(com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLoginResp.DataBean data) {
      this.data = data;
   }

   public void setErrMsg(String errMsg) {
      this.errMsg = errMsg;
   }

   public void setSuccess(boolean success) {
      this.success = success;
   }

   /**
    * data may be null and then prints as "null". The no-argument
    * constructor leaves it null.
    */
   @Override
   public String toString() {
      // When data is set, String.valueOf calls data.toString(), so every DataBean field, token
      // strings included, appears inside this text.
      return StringHelper2.newStringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(String.valueOf(this.data)).append("}").toString();
   }

   /**
    * expires_in and remainderDays are ints, while remainingTime and remainingTimes are Strings.
    * Each is stored as passed, with no conversion or consistency check between them.
    */
   public static class DataBean {
      public String access_token;
      public String token_type;
      public String refresh_token;
      public int expires_in;
      public String userId;
      public String scope;
      public String magicId;
      public String remainingTime;
      public String remainingTimes;
      public int remainderDays;
      public List<Integer> args;

      public DataBean() {
      }

      /**
       * Assigns the eleven arguments in order. The raw args list is not checked to hold Integers
       * and is kept by reference. A non-Integer element only fails where it is read as an Integer.
       */
      public DataBean(String access_token, String token_type, String refresh_token, int expires_in, String userId, String scope, String magicId, String remainingTime, String remainingTimes, int remainderDays, List args) {
         this.access_token = access_token;
         this.token_type = token_type;
         this.refresh_token = refresh_token;
         this.expires_in = expires_in;
         this.userId = userId;
         this.scope = scope;
         this.magicId = magicId;
         this.remainingTime = remainingTime;
         this.remainingTimes = remainingTimes;
         this.remainderDays = remainderDays;
         this.args = args;
      }

      public String getAccess_token() {
         return this.access_token;
      }

      public List<Integer> getArgs() {
         return this.args;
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

      public int getRemainderDays() {
         return this.remainderDays;
      }

      public String getRemainingTime() {
         return this.remainingTime;
      }

      public String getRemainingTimes() {
         return this.remainingTimes;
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

      /**
       * A null or empty list gives "[]". Otherwise "[" is followed by each element through
       * appendNextElement with a "," separator. The closing bracket goes in at length minus one,
       * an offset tied to what that helper writes.
       */
      public String listToString(List list) {
         // A null list and a list of size 0 both fall to the else branch, so a missing args and an
         // empty one print alike.
         if (list != null && list.size() != 0) {
            StringBuffer buffer = StringHelper2.newStringBuffer("[");
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
               StringHelper2.appendNextElement(iterator, buffer, ",");
            }

            return StringHelper2.replaceFromIndex(buffer, buffer.length() - 1, "]");
         } else {
            return "[]";
         }
      }

      public void setAccess_token(String access_token) {
         this.access_token = access_token;
      }

      public void setArgs(List args) {
         this.args = args;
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

      public void setRemainderDays(int remainderDays) {
         this.remainderDays = remainderDays;
      }

      public void setRemainingTime(String remainingTime) {
         this.remainingTime = remainingTime;
      }

      public void setRemainingTimes(String remainingTimes) {
         this.remainingTimes = remainingTimes;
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
         // Prints all eleven fields in declaration order. Ints appear in decimal, so expires_in
         // 7200 gives ",expires_in:7200", and null strings print as "null". args goes through
         // listToString, so null or empty gives ",args:[]".
         return StringHelper2.newStringBuilder("{access_token:").append(this.access_token).append(",token_type:").append(this.token_type).append(",refresh_token:").append(this.refresh_token).append(",expires_in:").append(this.expires_in).append(",userId:").append(this.userId).append(",scope:").append(this.scope).append(",magicId:").append(this.magicId).append(",remainingTime:").append(this.remainingTime).append(",remainingTimes:").append(this.remainingTimes).append(",remainderDays:").append(this.remainderDays).append(",args:").append(this.listToString(this.args)).append("}").toString();
      }
   }
}
