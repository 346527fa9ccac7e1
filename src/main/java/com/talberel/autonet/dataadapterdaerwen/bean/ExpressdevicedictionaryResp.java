/*
 * Holds the response envelope for a device dictionary query: a success flag, a code and an error
 * message, plus a payload whose dictionaries list carries one entry per dictionary item, with
 * every attribute stored as a string. Lombok generates the accessors and constructors, and the
 * fields are also public. Each level's toString builds brace-wrapped key:value text. The outer
 * envelope delegates to DataBean, and DataBean renders its list through listToString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ExpressdevicedictionaryResp {

    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    /**
     * Lombok names the boolean getter isSuccess, so this method adds a get-prefixed accessor that
     * returns the same field.
     */
    public boolean getSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "{" + "success:" + success + "," + "code:" + code + "," + "errMsg:" + errMsg + "," + "data:" + data + "}";
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DataBean {
        @Override
        public String toString() {
            return "{" + "dictionaries:" + this.listToString(dictionaries) + "}";
        }

        public List<DictionariesBean> dictionaries;


        @Getter
        @Setter
        @NoArgsConstructor
        @AllArgsConstructor
        public static class DictionariesBean {

            public String id;
            public String code;
            public String name;
            public String i18nName;
            public String param1;
            public String param2;
            public String sort;
            public String status;
            public String memo;
            public String typeCode;
            public String allowEdit;
            public String allowDelete;

            @Override
            public String toString() {
                return "{" + "id:" + id + "," + "code:" + code + "," + "name:" + name + "," + "i18nName:" + i18nName + "," + "param1:" + param1 + "," + "param2:" + param2 + "," + "sort:" + sort + "," + "status:" + status + "," + "memo:" + memo + "," + "typeCode:" + typeCode + "," + "allowEdit:" + allowEdit + "," + "allowDelete:" + allowDelete + "}";
            }
        }


        /**
         * Returns "[]" for a null or empty list. Otherwise it starts from "[", hands the iterator
         * to StringHelper2 once per pass, and then passes the buffer, the index of its last
         * character and "]" to finish the text.
         */
        public String listToString(List list) {
            if (list == null || list.size() == 0) {
                return "[]";
            } else {
                StringBuffer sb = new StringBuffer("[");
                for (Iterator it = list.iterator(); it.hasNext();) {
                    StringHelper2.appendNextElement( it, sb, ",");
                }
                return StringHelper2.replaceFromIndex( sb, sb.length()-1, "]");
            }
        }
    }
}
