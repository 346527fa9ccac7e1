package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

/**
 * Response envelope for the person list call: a success flag, a code, errMsg and one page of data.
 * The fields are public as well as wrapped by accessors, so callers can read or assign them
 * directly without going through the setters.
 */
public class ExpressaccesspersongetPersonListResp {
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


    /**
     * Writes the keys in a fixed order: success, code, errMsg, data. data is appended as an
     * object, so the nested DataBean.toString produces that part, including the page list.
     */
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
    /**
     * Null unless a constructor argument, setData or direct assignment supplies it. Nothing in
     * this class fills it in.
     */
    public DataBean data;

    /**
     * Leaves every field at its default: false for success and null for the rest. The fields are
     * then filled through the setters or by direct assignment.
     */
    public ExpressaccesspersongetPersonListResp() {
    }
    /**
     * Stores the arguments exactly as given, with no checks, so data may be null.
     */
    public ExpressaccesspersongetPersonListResp(boolean success ,String code ,String errMsg ,DataBean data )
    {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * One page of results. nextPage and totalCount stay strings exactly as set, and nothing here
     * parses them into numbers.
     */
    public static class DataBean {
        public String nextPage;
        public String totalCount;
        public List<PageDataBean> pageData;

        public DataBean() {
        }
        /**
         * pageData is a raw List, so the compiler does not check that its elements are
         * PageDataBean. A wrong element type fails only later, when an element is read as
         * PageDataBean.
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
            // Returns the stored list itself, not a copy, so changes the caller makes to it show
            // up in this bean. It may be null.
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
            // Takes a raw List and keeps the caller's reference. Element types are not checked
            // here.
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
            // pageData goes through listToString, so a null or empty list prints as "[]". nextPage
            // and totalCount are appended as they are.
            return StringHelper2.newStringBuilder("{nextPage:").append( nextPage ).append(",totalCount:").append( totalCount ).append(",pageData:").append( listToString( pageData ) ).append( "}" ).toString();
        }

        /**
         * One person entry in the page. Every scalar is a String, including status, gender and
         * hasFinger, and no conversion or validation happens here.
         */
        public static class PageDataBean {
            /**
             * Getter for property 'id'.
             *
             * @return Value for property 'id'.
             */
            public String getId() {
                return id;
            }

            /**
             * Getter for property 'personId'.
             *
             * @return Value for property 'personId'.
             */
            public String getPersonId() {
                return personId;
            }

            /**
             * Getter for property 'stageId'.
             *
             * @return Value for property 'stageId'.
             */
            public String getStageId() {
                return stageId;
            }

            /**
             * Getter for property 'buildingId'.
             *
             * @return Value for property 'buildingId'.
             */
            public String getBuildingId() {
                return buildingId;
            }

            /**
             * Getter for property 'unitId'.
             *
             * @return Value for property 'unitId'.
             */
            public String getUnitId() {
                return unitId;
            }

            /**
             * Getter for property 'roomId'.
             *
             * @return Value for property 'roomId'.
             */
            public String getRoomId() {
                return roomId;
            }

            /**
             * Getter for property 'firstName'.
             *
             * @return Value for property 'firstName'.
             */
            public String getFirstName() {
                return firstName;
            }

            /**
             * Getter for property 'lastName'.
             *
             * @return Value for property 'lastName'.
             */
            public String getLastName() {
                return lastName;
            }

            /**
             * Getter for property 'departmentId'.
             *
             * @return Value for property 'departmentId'.
             */
            public String getDepartmentId() {
                return departmentId;
            }

            /**
             * Getter for property 'gender'.
             *
             * @return Value for property 'gender'.
             */
            public String getGender() {
                return gender;
            }

            /**
             * Getter for property 'cardType'.
             *
             * @return Value for property 'cardType'.
             */
            public String getCardType() {
                return cardType;
            }

            /**
             * Getter for property 'status'.
             *
             * @return Value for property 'status'.
             */
            public String getStatus() {
                return status;
            }

            /**
             * Getter for property 'hasFinger'.
             *
             * @return Value for property 'hasFinger'.
             */
            public String getHasFinger() {
                return hasFinger;
            }

            /**
             * Getter for property 'cardNo'.
             *
             * @return Value for property 'cardNo'.
             */
            public List<String> getCardNo() {
                // Returns the stored list itself, not a copy. It is null unless set.
                return cardNo;
            }

            /**
             * Getter for property 'headPicUrl'.
             *
             * @return Value for property 'headPicUrl'.
             */
            public String getHeadPicUrl() {
                return headPicUrl;
            }

            /**
             * Getter for property 'infraredFaceCodes'.
             *
             * @return Value for property 'infraredFaceCodes'.
             */
            public List<String> getInfraredFaceCodes() {
                // Returns the stored list itself, not a copy. It is null unless set.
                return infraredFaceCodes;
            }

            /**
             * Getter for property 'cars'.
             *
             * @return Value for property 'cars'.
             */
            public List<String> getCars() {
                // Returns the stored list itself, not a copy. It is null unless set.
                return cars;
            }

            /**
             * Setter for property 'id'.
             *
             * @param id Value to set for property 'id'.
             */
            public void setId( String id ) {
                this.id = id;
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
             * Setter for property 'stageId'.
             *
             * @param stageId Value to set for property 'stageId'.
             */
            public void setStageId( String stageId ) {
                this.stageId = stageId;
            }

            /**
             * Setter for property 'buildingId'.
             *
             * @param buildingId Value to set for property 'buildingId'.
             */
            public void setBuildingId( String buildingId ) {
                this.buildingId = buildingId;
            }

            /**
             * Setter for property 'unitId'.
             *
             * @param unitId Value to set for property 'unitId'.
             */
            public void setUnitId( String unitId ) {
                this.unitId = unitId;
            }

            /**
             * Setter for property 'roomId'.
             *
             * @param roomId Value to set for property 'roomId'.
             */
            public void setRoomId( String roomId ) {
                this.roomId = roomId;
            }

            /**
             * Setter for property 'firstName'.
             *
             * @param firstName Value to set for property 'firstName'.
             */
            public void setFirstName( String firstName ) {
                this.firstName = firstName;
            }

            /**
             * Setter for property 'lastName'.
             *
             * @param lastName Value to set for property 'lastName'.
             */
            public void setLastName( String lastName ) {
                this.lastName = lastName;
            }

            /**
             * Setter for property 'departmentId'.
             *
             * @param departmentId Value to set for property 'departmentId'.
             */
            public void setDepartmentId( String departmentId ) {
                this.departmentId = departmentId;
            }

            /**
             * Setter for property 'gender'.
             *
             * @param gender Value to set for property 'gender'.
             */
            public void setGender( String gender ) {
                this.gender = gender;
            }

            /**
             * Setter for property 'cardType'.
             *
             * @param cardType Value to set for property 'cardType'.
             */
            public void setCardType( String cardType ) {
                this.cardType = cardType;
            }

            /**
             * Setter for property 'status'.
             *
             * @param status Value to set for property 'status'.
             */
            public void setStatus( String status ) {
                this.status = status;
            }

            /**
             * Setter for property 'hasFinger'.
             *
             * @param hasFinger Value to set for property 'hasFinger'.
             */
            public void setHasFinger( String hasFinger ) {
                this.hasFinger = hasFinger;
            }

            /**
             * Setter for property 'cardNo'.
             *
             * @param cardNo Value to set for property 'cardNo'.
             */
            public void setCardNo( List cardNo ) {
                // Takes a raw List, so the List<String> element type of cardNo is not enforced on
                // assignment.
                this.cardNo = cardNo;
            }

            /**
             * Setter for property 'headPicUrl'.
             *
             * @param headPicUrl Value to set for property 'headPicUrl'.
             */
            public void setHeadPicUrl( String headPicUrl ) {
                this.headPicUrl = headPicUrl;
            }

            /**
             * Setter for property 'infraredFaceCodes'.
             *
             * @param infraredFaceCodes Value to set for property 'infraredFaceCodes'.
             */
            public void setInfraredFaceCodes( List infraredFaceCodes ) {
                // Takes a raw List, so the List<String> element type of infraredFaceCodes is not
                // enforced on assignment.
                this.infraredFaceCodes = infraredFaceCodes;
            }

            /**
             * Setter for property 'cars'.
             *
             * @param cars Value to set for property 'cars'.
             */
            public void setCars( List cars ) {
                // Takes a raw List, so the List<String> element type of cars is not enforced on
                // assignment.
                this.cars = cars;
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

            @Override
            public String toString() {
                // Keys appear in field declaration order. The three list fields go through
                // listToString, so a null or empty list shows as "[]". The scalar fields are
                // appended as they are.
                return StringHelper2.newStringBuilder("{id:").append( id ).append(",personId:").append( personId ).append(",stageId:").append( stageId ).append(",buildingId:").append( buildingId ).append(",unitId:").append( unitId ).append(",roomId:").append( roomId ).append(",firstName:").append( firstName ).append(",lastName:").append( lastName ).append(",departmentId:").append( departmentId ).append(",gender:").append( gender ).append(",cardType:").append( cardType ).append(",status:").append( status ).append(",hasFinger:").append( hasFinger ).append(",cardNo:").append( listToString( cardNo ) ).append(",headPicUrl:").append( headPicUrl ).append(",infraredFaceCodes:").append( listToString( infraredFaceCodes ) ).append(",cars:").append( listToString( cars ) ).append( "}" ).toString();
            }

            public PageDataBean() {}

            /**
             * Arguments are positional, and all but the three lists are Strings, so swapping two
             * neighbouring ids still compiles. The order is id, personId, stageId, buildingId,
             * unitId, roomId, firstName, lastName, departmentId, gender, cardType, status,
             * hasFinger, cardNo, headPicUrl, infraredFaceCodes, cars.
             */
            public PageDataBean(String id ,String personId ,String stageId ,String buildingId ,String unitId ,String roomId ,String firstName ,String lastName ,String departmentId ,String gender ,String cardType ,String status ,String hasFinger ,List cardNo ,String headPicUrl ,List infraredFaceCodes ,List cars )
            {
                this.id = id;
                this.personId = personId;
                this.stageId = stageId;
                this.buildingId = buildingId;
                this.unitId = unitId;
                this.roomId = roomId;
                this.firstName = firstName;
                this.lastName = lastName;
                this.departmentId = departmentId;
                this.gender = gender;
                this.cardType = cardType;
                this.status = status;
                this.hasFinger = hasFinger;
                this.cardNo = cardNo;
                this.headPicUrl = headPicUrl;
                this.infraredFaceCodes = infraredFaceCodes;
                this.cars = cars;
            }

            public String id;
            public String personId;
            public String stageId;
            public String buildingId;
            public String unitId;
            public String roomId;
            public String firstName;
            public String lastName;
            public String departmentId;
            public String gender;
            public String cardType;
            public String status;
            public String hasFinger;
            /**
             * Declared List<String>, but the constructor and setCardNo take a raw List, so a list
             * with other element types can still be stored here.
             */
            public List<String> cardNo;
            public String headPicUrl;
            public List<String> infraredFaceCodes;
            public List<String> cars;
        }
    }


}
