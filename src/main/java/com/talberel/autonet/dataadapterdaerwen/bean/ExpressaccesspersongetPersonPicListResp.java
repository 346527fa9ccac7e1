package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

/**
 * Response envelope for the picture list call. It has the same outer shape as the person list
 * response, but each page entry holds only personId and pic.
 */
public class ExpressaccesspersongetPersonPicListResp {
    /**
     * Getter for property 'code'.
     *
     * @return Value for property 'code'.
     */
    public String getCode() {
        return code;
    }

    /**
     * Getter for property 'data'.
     *
     * @return Value for property 'data'.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Getter for property 'errMsg'.
     *
     * @return Value for property 'errMsg'.
     */
    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Getter for property 'success'.
     *
     * @return Value for property 'success'.
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * Setter for property 'code'.
     *
     * @param code Value to set for property 'code'.
     */
    public void setCode( String code ) {
        this.code = code;
    }

    /**
     * Setter for property 'data'.
     *
     * @param data Value to set for property 'data'.
     */
    public void setData( DataBean data ) {
        this.data = data;
    }

    /**
     * Setter for property 'errMsg'.
     *
     * @param errMsg Value to set for property 'errMsg'.
     */
    public void setErrMsg( String errMsg ) {
        this.errMsg = errMsg;
    }

    /**
     * Setter for property 'success'.
     *
     * @param success Value to set for property 'success'.
     */
    public void setSuccess( boolean success ) {
        this.success = success;
    }


    @Override
    public String toString() {
        return StringHelper2.newStringBuilder("{success:").append( success ).append(",code:").append( code ).append(",errMsg:").append( errMsg ).append(",data:").append( data ).append( "}" ).toString();
    }

    /**
     * A primitive boolean, so it is false whenever the no-argument constructor is used and nothing
     * sets it.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public ExpressaccesspersongetPersonPicListResp() {
    }
    public ExpressaccesspersongetPersonPicListResp(boolean success ,String code ,String errMsg ,DataBean data )
    {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * A different type from ExpressaccesspersongetPersonListResp.DataBean despite the same simple
     * name. Code using both must refer to the one it means through its enclosing class.
     */
    public static class DataBean {
        public String nextPage;
        public String totalCount;
        public List<PageDataBean> pageData;

        public DataBean() {
        }
        /**
         * pageData is a raw List, so elements that are not PageDataBean are caught only when read.
         */
        public DataBean(String nextPage ,String totalCount ,List pageData )
        {
            this.nextPage = nextPage;
            this.totalCount = totalCount;
            this.pageData = pageData;
        }
        /**
         * Getter for property 'nextPage'.
         *
         * @return Value for property 'nextPage'.
         */
        public String getNextPage() {
            return nextPage;
        }

        /**
         * Getter for property 'pageData'.
         *
         * @return Value for property 'pageData'.
         */
        public List<PageDataBean> getPageData() {
            // Returns the stored list itself, not a copy. It may be null.
            return pageData;
        }

        /**
         * Getter for property 'totalCount'.
         *
         * @return Value for property 'totalCount'.
         */
        public String getTotalCount() {
            return totalCount;
        }

        // Writes the elements between brackets; "[]" for a null or empty list.
        public String listToString(List list) {
            if (list == null || list.size() == 0)
                return "[]";
            StringBuffer stringBuffer = StringHelper2.newStringBuffer( "[" );
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                StringHelper2.appendNextElement( iterator, stringBuffer, "," );
            }
            return StringHelper2.replaceFromIndex( stringBuffer, stringBuffer.length() - 1, "]" );
        }

        /**
         * Setter for property 'nextPage'.
         *
         * @param nextPage Value to set for property 'nextPage'.
         */
        public void setNextPage( String nextPage ) {
            this.nextPage = nextPage;
        }

        /**
         * Setter for property 'pageData'.
         *
         * @param pageData Value to set for property 'pageData'.
         */
        public void setPageData( List pageData ) {
            this.pageData = pageData;
        }

        /**
         * Setter for property 'totalCount'.
         *
         * @param totalCount Value to set for property 'totalCount'.
         */
        public void setTotalCount( String totalCount ) {
            this.totalCount = totalCount;
        }

        @Override
        public String toString() {
            // pageData goes through listToString, so a null or empty list prints as "[]".
            return StringHelper2.newStringBuilder("{nextPage:").append( nextPage ).append(",totalCount:").append( totalCount ).append(",pageData:").append( listToString( pageData ) ).append( "}" ).toString();
        }

        /**
         * One picture entry: a person id and pic, both stored as given with nothing decoded or
         * checked.
         */
        public static class PageDataBean {
            public PageDataBean() {}

            /**
             * Both arguments are Strings, so swapping personId and pic compiles silently. The
             * order is personId, then pic.
             */
            public PageDataBean(String personId ,String pic )
            {
                this.personId = personId;
                this.pic = pic;
            }

            public String personId;
            public String pic;

            /**
             * Getter for property 'personId'.
             *
             * @return Value for property 'personId'.
             */
            public String getPersonId() {
                return personId;
            }

            /**
             * Getter for property 'pic'.
             *
             * @return Value for property 'pic'.
             */
            public String getPic() {
                return pic;
            }

            /**
             * Setter for property 'personId'.
             *
             * @param personId Value to set for property 'personId'.
             */
            public void setPersonId( String personId ) {
                this.personId = personId;
            }

            /**
             * Setter for property 'pic'.
             *
             * @param pic Value to set for property 'pic'.
             */
            public void setPic( String pic ) {
                this.pic = pic;
            }

            @Override
            public String toString() {
                // Unlike the other toString methods, pic and the closing brace are not appended
                // here. They are handed with the builder to appendTwoStrings, so the final text
                // depends on that helper.
                return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{personId:").append( personId ).append(",pic:"), pic, "}");
            }
        }
    }


}
