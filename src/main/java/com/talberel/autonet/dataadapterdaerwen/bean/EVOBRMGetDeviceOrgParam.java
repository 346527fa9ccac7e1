/*
 * Carries query inputs: an orgCode, an int isPrivate and a list of Integer channel types.
 * getUrlEncodedParam produces newline-separated key=value lines, and toString produces
 * brace-delimited text. The two render channelTypes differently: the line form appends the list
 * object directly, while toString passes it through listToString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class EVOBRMGetDeviceOrgParam {
   public String orgCode;
   /**
    * An int that accepts any value. It is 0 when built with the no-argument constructor.
    */
   public int isPrivate;
   public List<Integer> channelTypes;

   public EVOBRMGetDeviceOrgParam() {
   }

   /**
    * Stores the arguments as given. The raw channelTypes list is kept by reference, and its
    * elements are not checked to be Integers.
    */
   public EVOBRMGetDeviceOrgParam(String orgCode, int isPrivate, List channelTypes) {
      this.orgCode = orgCode;
      this.isPrivate = isPrivate;
      this.channelTypes = channelTypes;
   }

   public List<Integer> getChannelTypes() {
      return this.channelTypes;
   }

   public int getIsPrivate() {
      return this.isPrivate;
   }

   public String getOrgCode() {
      return this.orgCode;
   }

   public String getUrlEncodedParam() {
      // channelTypes is appended as an object, so its own toString is used and a null list gives
      // "channelTypes=null", where toString would show "[]". For example, orgCode "A1" and
      // isPrivate 0 begin the text "orgCode=A1\nisPrivate=0\n".
      StringBuilder builder = StringHelper2.newStringBuilder("orgCode=").append(this.orgCode).append("\nisPrivate=").append(this.isPrivate).append("\nchannelTypes=").append(this.channelTypes);
      return builder.append("\n").toString();
   }

   /**
    * A null or empty list gives "[]". Otherwise the closing bracket goes in at length minus one,
    * an offset tied to what appendNextElement writes.
    */
   public String listToString(List list) {
      // A null list and an empty list both return "[]" through the else branch.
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

   public void setChannelTypes(List channelTypes) {
      this.channelTypes = channelTypes;
   }

   public void setIsPrivate(int isPrivate) {
      this.isPrivate = isPrivate;
   }

   public void setOrgCode(String orgCode) {
      this.orgCode = orgCode;
   }

   @Override
   public String toString() {
      // channelTypes goes through listToString, so null or empty prints as ",channelTypes:[]".
      return StringHelper2.newStringBuilder("{orgCode:").append(this.orgCode).append(",isPrivate:").append(this.isPrivate).append(",channelTypes:").append(this.listToString(this.channelTypes)).append("}").toString();
   }
}
