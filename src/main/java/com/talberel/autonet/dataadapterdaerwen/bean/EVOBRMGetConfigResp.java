/*
 * Holds a configuration reply: success, code and errMsg as Strings plus a DataBean whose one list
 * holds ValueBean entries. Each entry has a type, a name, a sequence number and three parameter
 * strings. Nothing sorts, validates or looks up entries. toString output nests three levels: the
 * reply, the DataBean with its list rendered through listToString, and each ValueBean.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class EVOBRMGetConfigResp {
   /**
    * success is a String here, so any text or null is kept and printed as is.
    */
   public String success;
   public String code;
   public String errMsg;
   public com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetConfigResp.DataBean data;

   public EVOBRMGetConfigResp() {
   }

   /**
    * Stores the arguments as given, with data held by reference.
    */
   public EVOBRMGetConfigResp(String success, String code, String errMsg, com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetConfigResp.DataBean data) {
      this.success = success;
      this.code = code;
      this.errMsg = errMsg;
      this.data = data;
   }

   public String getCode() {
      return this.code;
   }

   public com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetConfigResp.DataBean getData() {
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

   public void setData(com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetConfigResp.DataBean data) {
      this.data = data;
   }

   public void setErrMsg(String errMsg) {
      this.errMsg = errMsg;
   }

   public void setSuccess(String success) {
      this.success = success;
   }

   /**
    * data is appended as an object, so a null data prints as "null".
    */
   @Override
   public String toString() {
      return StringHelper2.newStringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(this.data).append("}").toString();
   }

   /**
    * The value list keeps the order it was supplied in. configSeq is not used to sort it.
    */
   public static class DataBean {
      public List<com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetConfigResp.DataBean.ValueBean> value;

      public DataBean() {
      }

      /**
       * The raw List is stored by reference without checking that its elements are ValueBean
       * instances.
       */
      public DataBean(List value) {
         this.value = value;
      }

      public List<com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetConfigResp.DataBean.ValueBean> getValue() {
         return this.value;
      }

      /**
       * A null or empty list gives "[]". Otherwise the closing bracket is placed at length minus
       * one, which must match what appendNextElement leaves after each element.
       */
      public String listToString(List list) {
         // A never-set list and an empty list both take the else branch and print the same way.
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

      public void setValue(List value) {
         this.value = value;
      }

      @Override
      public String toString() {
         // Going through listToString means a null value list prints as "{value:[]}" rather than
         // "{value:null}".
         return StringHelper2.newStringBuilder("{value:").append(this.listToString(this.value)).append("}").toString();
      }

      /**
       * One configuration entry. configPar1 to configPar3 are free strings with no meaning
       * enforced here. With the no-argument constructor, configType and configSeq start at 0 and
       * the strings start as null.
       */
      public static class ValueBean {
         public int configType;
         public String configName;
         public int configSeq;
         public String configPar1;
         public String configPar2;
         public String configPar3;

         public ValueBean() {
         }

         public ValueBean(int configType, String configName, int configSeq, String configPar1, String configPar2, String configPar3) {
            this.configType = configType;
            this.configName = configName;
            this.configSeq = configSeq;
            this.configPar1 = configPar1;
            this.configPar2 = configPar2;
            this.configPar3 = configPar3;
         }

         public String getConfigName() {
            return this.configName;
         }

         public String getConfigPar1() {
            return this.configPar1;
         }

         public String getConfigPar2() {
            return this.configPar2;
         }

         public String getConfigPar3() {
            return this.configPar3;
         }

         public int getConfigSeq() {
            return this.configSeq;
         }

         public int getConfigType() {
            return this.configType;
         }

         public void setConfigName(String configName) {
            this.configName = configName;
         }

         public void setConfigPar1(String configPar1) {
            this.configPar1 = configPar1;
         }

         public void setConfigPar2(String configPar2) {
            this.configPar2 = configPar2;
         }

         public void setConfigPar3(String configPar3) {
            this.configPar3 = configPar3;
         }

         public void setConfigSeq(int configSeq) {
            this.configSeq = configSeq;
         }

         public void setConfigType(int configType) {
            this.configType = configType;
         }

         @Override
         public String toString() {
            // For example, configType 1, configName "x" and configSeq 2 give
            // "{configType:1,configName:x,configSeq:2,configPar1:..." up to ",configPar3:". The
            // helper then adds configPar3 and "}".
            StringBuilder builder = StringHelper2.newStringBuilder("{configType:").append(this.configType).append(",configName:").append(this.configName).append(",configSeq:").append(this.configSeq).append(",configPar1:").append(this.configPar1).append(",configPar2:").append(this.configPar2).append(",configPar3:");
            return StringHelper2.appendTwoStrings(builder, this.configPar3, "}");
         }
      }
   }
}
