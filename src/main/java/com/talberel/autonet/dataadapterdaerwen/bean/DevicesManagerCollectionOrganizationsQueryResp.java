/*
 * Holds the reply to an organization query: a success flag, a code and an error message that wrap
 * a DataBean, which holds a total count and a list of ResultsBean entries. Instances are filled
 * through the constructors or setters and read back through the getters, and no value is checked
 * or derived. The three toString methods nest: the outer one appends data, DataBean renders its
 * results through listToString, and each ResultsBean renders its own fields. The result is
 * brace-delimited text such as {success:true,code:...,data:{totalCount:...,results:[...]}}, built
 * with StringHelper2 helpers.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class DevicesManagerCollectionOrganizationsQueryResp {
   public boolean success;
   public String code;
   public String errMsg;
   public com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionOrganizationsQueryResp.DataBean data;

   public DevicesManagerCollectionOrganizationsQueryResp() {
   }

   /**
    * Stores each argument as given, with no null checks. data is kept by reference, so later
    * changes to that DataBean show through this object.
    */
   public DevicesManagerCollectionOrganizationsQueryResp(boolean success, String code, String errMsg, com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionOrganizationsQueryResp.DataBean data) {
      this.success = success;
      this.code = code;
      this.errMsg = errMsg;
      this.data = data;
   }

   public String getCode() {
      return this.code;
   }

   public com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionOrganizationsQueryResp.DataBean getData() {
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

   public void setData(com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionOrganizationsQueryResp.DataBean data) {
      this.data = data;
   }

   public void setErrMsg(String errMsg) {
      this.errMsg = errMsg;
   }

   public void setSuccess(boolean success) {
      this.success = success;
   }

   /**
    * data is appended as an object, so a null data (as left by the no-argument constructor)
    * is written as "null".
    */
   @Override
   public String toString() {
      return StringHelper2.newStringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(this.data).append("}").toString();
   }

   /**
    * totalCount and results are set independently, so nothing keeps totalCount equal to
    * results.size(). A totalCount of 40 alongside a list of 2 entries is stored and printed as it
    * is.
    */
   public static class DataBean {
      public int totalCount;
      public List<com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionOrganizationsQueryResp.DataBean.ResultsBean> results;

      public DataBean() {
      }

      /**
       * The raw List is assigned to the typed field without checking its elements, and it is kept
       * by reference rather than copied. An element that is not a ResultsBean only fails with a
       * ClassCastException where it is read as a ResultsBean.
       */
      public DataBean(int totalCount, List results) {
         this.totalCount = totalCount;
         this.results = results;
      }

      public List<com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionOrganizationsQueryResp.DataBean.ResultsBean> getResults() {
         return this.results;
      }

      public int getTotalCount() {
         return this.totalCount;
      }

      /**
       * A null or empty list gives "[]". Otherwise the text starts with "[" and the closing
       * bracket is placed at length minus one. That offset must stay in step with what
       * appendNextElement writes after each element.
       */
      public String listToString(List list) {
         // Both a results list that was never set and an empty one take the else branch, so they
         // print the same way.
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

      public void setResults(List results) {
         this.results = results;
      }

      public void setTotalCount(int totalCount) {
         this.totalCount = totalCount;
      }

      @Override
      public String toString() {
         // results goes through listToString rather than the list's own toString, so a null list
         // shows as "results:[]" and not "results:null".
         return StringHelper2.newStringBuilder("{totalCount:").append(this.totalCount).append(",results:").append(this.listToString(this.results)).append("}").toString();
      }

      /**
       * A holder of six fields with no checks. childNum and hasData are stored as given and are
       * not worked out from other entries in the list.
       */
      public static class ResultsBean {
         public String orgCode;
         public int sort;
         public String name;
         public boolean hasData;
         public String parentOrgCode;
         public int childNum;

         public ResultsBean() {
         }

         public ResultsBean(String orgCode, int sort, String name, boolean hasData, String parentOrgCode, int childNum) {
            this.orgCode = orgCode;
            this.sort = sort;
            this.name = name;
            this.hasData = hasData;
            this.parentOrgCode = parentOrgCode;
            this.childNum = childNum;
         }

         public int getChildNum() {
            return this.childNum;
         }

         public boolean getHasData() {
            return this.hasData;
         }

         public String getName() {
            return this.name;
         }

         public String getOrgCode() {
            return this.orgCode;
         }

         public String getParentOrgCode() {
            return this.parentOrgCode;
         }

         public int getSort() {
            return this.sort;
         }

         public void setChildNum(int childNum) {
            this.childNum = childNum;
         }

         public void setHasData(boolean hasData) {
            this.hasData = hasData;
         }

         public void setName(String name) {
            this.name = name;
         }

         public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
         }

         public void setParentOrgCode(String parentOrgCode) {
            this.parentOrgCode = parentOrgCode;
         }

         public void setSort(int sort) {
            this.sort = sort;
         }

         @Override
         public String toString() {
            // Fields are appended in declaration order, and null strings print as "null".
            // Everything up to ",childNum:" is built here; appendIntAndString receives the
            // builder, childNum and "}" and returns the final string.
            StringBuilder builder = StringHelper2.newStringBuilder("{orgCode:").append(this.orgCode).append(",sort:").append(this.sort).append(",name:").append(this.name).append(",hasData:").append(this.hasData).append(",parentOrgCode:").append(this.parentOrgCode).append(",childNum:");
            return StringHelper2.appendIntAndString(builder, this.childNum, "}");
         }
      }
   }
}
