/*
 * Holds a client version reply: success, code and errMsg as Strings plus a DataBean holding
 * lastVersion and updateUrl strings. Values come in through the constructors or setters, and
 * nothing parses or compares the version. toString nests the DataBean text, which is built up to
 * ",updateUrl:" and finished through appendTwoStrings with updateUrl and "}".
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class EVOBRMGetClientVersionResp {
   /**
    * success is a String, so whatever text was set, or null, is printed unchanged.
    */
   public String success;
   public String code;
   public String errMsg;
   public com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetClientVersionResp.DataBean data;

   public EVOBRMGetClientVersionResp() {
   }

   public EVOBRMGetClientVersionResp(String success, String code, String errMsg, com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetClientVersionResp.DataBean data) {
      this.success = success;
      this.code = code;
      this.errMsg = errMsg;
      this.data = data;
   }

   public String getCode() {
      return this.code;
   }

   public com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetClientVersionResp.DataBean getData() {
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

   public void setData(com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetClientVersionResp.DataBean data) {
      this.data = data;
   }

   public void setErrMsg(String errMsg) {
      this.errMsg = errMsg;
   }

   public void setSuccess(String success) {
      this.success = success;
   }

   /**
    * data may be null; it is appended as an object and then prints as "null".
    */
   @Override
   public String toString() {
      return StringHelper2.newStringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(this.data).append("}").toString();
   }

   /**
    * Both strings are stored unparsed. lastVersion is never split or compared, and updateUrl is
    * never opened or checked here.
    */
   public static class DataBean {
      public String lastVersion;
      public String updateUrl;

      public DataBean() {
      }

      public DataBean(String lastVersion, String updateUrl) {
         this.lastVersion = lastVersion;
         this.updateUrl = updateUrl;
      }

      public String getLastVersion() {
         return this.lastVersion;
      }

      public String getUpdateUrl() {
         return this.updateUrl;
      }

      public void setLastVersion(String lastVersion) {
         this.lastVersion = lastVersion;
      }

      public void setUpdateUrl(String updateUrl) {
         this.updateUrl = updateUrl;
      }

      @Override
      public String toString() {
         // For example, lastVersion "2.1" gives "{lastVersion:2.1,updateUrl:" before the helper
         // adds the rest.
         StringBuilder builder = StringHelper2.newStringBuilder("{lastVersion:").append(this.lastVersion).append(",updateUrl:");
         return StringHelper2.appendTwoStrings(builder, this.updateUrl, "}");
      }
   }
}
