/*
 * Carries the inputs of a password change: an id, a login name, the old and new passwords and a
 * public_key value. getUrlEncodedParam renders them as key=value lines and toString renders them
 * as brace-delimited text. Both methods build everything up to public_key inline, then pass the
 * builder, public_key and a closing text to appendTwoStrings. No value is validated.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class EVOAuthModifyPWDParam {
   public String id;
   public String loginName;
   public String oldLoginPass;
   public String loginPass;
   public String public_key;

   public EVOAuthModifyPWDParam() {
   }

   public EVOAuthModifyPWDParam(String id, String loginName, String oldLoginPass, String loginPass, String public_key) {
      this.id = id;
      this.loginName = loginName;
      this.oldLoginPass = oldLoginPass;
      this.loginPass = loginPass;
      this.public_key = public_key;
   }

   public String getId() {
      return this.id;
   }

   public String getLoginName() {
      return this.loginName;
   }

   public String getLoginPass() {
      return this.loginPass;
   }

   public String getOldLoginPass() {
      return this.oldLoginPass;
   }

   public String getPublic_key() {
      return this.public_key;
   }

   public String getUrlEncodedParam() {
      // Values are appended as they stand, and a newline comes before every key except the first.
      // For example, id "7" and loginName "admin" start the text "id=7\nloginName=admin\n...", and
      // a null field appears as "null".
      StringBuilder builder = StringHelper2.newStringBuilder("id=").append(this.id).append("\nloginName=").append(this.loginName).append("\noldLoginPass=").append(this.oldLoginPass).append("\nloginPass=").append(this.loginPass).append("\npublic_key=");
      return StringHelper2.appendTwoStrings(builder, this.public_key, "\n");
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setLoginName(String loginName) {
      this.loginName = loginName;
   }

   public void setLoginPass(String loginPass) {
      this.loginPass = loginPass;
   }

   public void setOldLoginPass(String oldLoginPass) {
      this.oldLoginPass = oldLoginPass;
   }

   public void setPublic_key(String public_key) {
      this.public_key = public_key;
   }

   @Override
   public String toString() {
      // Includes the oldLoginPass and loginPass values verbatim, in the same field order as
      // getUrlEncodedParam.
      StringBuilder builder = StringHelper2.newStringBuilder("{id:").append(this.id).append(",loginName:").append(this.loginName).append(",oldLoginPass:").append(this.oldLoginPass).append(",loginPass:").append(this.loginPass).append(",public_key:");
      return StringHelper2.appendTwoStrings(builder, this.public_key, "}");
   }
}
