/*
 * Holds a person record as a response envelope: a success flag, a code and an error message wrap a
 * DataBean, which groups four sections (base info, details, authentication and access rights).
 * Every class here is a mutable holder with public fields plus getter and setter pairs, and
 * nothing is checked, copied or derived, so any reference at any level may be null. toString walks
 * the tree, with each object printing itself as {name:value,...} and nesting the output of its
 * sections. The two classes that hold lists render them through their own listToString helper, so
 * a null or empty list prints as [] there. No call order is needed.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

/**
 * Top-level envelope. Its fields can be set directly or through the accessors, and both paths
 * write the same state.
 */
public class ExpressaccesspersongetPersonResp {

    /**
     * A primitive boolean, so it is never null and reads false until something sets it.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    /**
     * Leaves success false and every reference null, and toString still works on such an instance
     * because null references are appended as text.
     */
    public ExpressaccesspersongetPersonResp() {
    }

    /**
     * All four values are stored exactly as given. Nothing is checked or copied here, so a null
     * data is accepted.
     */
    public ExpressaccesspersongetPersonResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Returns the primitive directly, so an envelope that was never filled in reads as false
     * rather than failing.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Values are appended without quotes or escaping, so the text is for reading and not for
     * parsing back. For example, with success true, code "0", errMsg null and data null the result
     * is {success:true,code:0,errMsg:null,data:null}.
     */
    @Override
    public String toString() {
        // data is appended as an object, so a null data prints as "null".
        return new StringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(this.data).append("}").toString();
    }

    /**
     * Groups the four sections of the person record. Each section is independent, and any of them
     * may be left null.
     */
    public static class DataBean {
        public BaseInfoBean baseInfo;
        public DetailsBean details;
        public AuthenticationBean authentication;
        public AccessRightBean accessRight;

        public DataBean() {
        }

        /**
         * Stores the four sections as given, in the order base info, details, authentication,
         * access rights. Nothing is checked or copied.
         */
        public DataBean(BaseInfoBean baseInfo, DetailsBean details, AuthenticationBean authentication, AccessRightBean accessRight) {
            this.baseInfo = baseInfo;
            this.details = details;
            this.authentication = authentication;
            this.accessRight = accessRight;
        }

        public AccessRightBean getAccessRight() {
            return accessRight;
        }

        public AuthenticationBean getAuthentication() {
            return authentication;
        }

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public DetailsBean getDetails() {
            return details;
        }

        public void setAccessRight(AccessRightBean accessRight) {
            this.accessRight = accessRight;
        }

        public void setAuthentication(AuthenticationBean authentication) {
            this.authentication = authentication;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public void setDetails(DetailsBean details) {
            this.details = details;
        }

        /**
         * A set section contributes its own braced text, so the result nests, as in
         * {baseInfo:{id:...},details:null,...}.
         */
        @Override
        public String toString() {
            // Each of the four sections is appended as an object, so an unset section prints as
            // "null".
            return new StringBuilder("{baseInfo:").append(this.baseInfo).append(",details:").append(this.details).append(",authentication:").append(this.authentication).append(",accessRight:").append(this.accessRight).append("}").toString();
        }
    }

    /**
     * Holds three lists of string identifiers. Unlike the envelope and DataBean, this class prints
     * an unset list as [] instead of null, so a null list and an empty list look the same in its
     * output.
     */
    public static class AccessRightBean {
        public List<String> channelId;
        public List<String> doorGroupId;
        public List<String> entranceDeviceCode;

        public AccessRightBean() {
        }

        /**
         * The parameters are raw List types, so a list of any element type compiles here as an
         * unchecked assignment. A wrong element type only shows up as a ClassCastException later,
         * when a caller reads an element through the typed getter.
         */
        public AccessRightBean(List channelId, List doorGroupId, List entranceDeviceCode) {
            this.channelId = channelId;
            this.doorGroupId = doorGroupId;
            this.entranceDeviceCode = entranceDeviceCode;
        }

        public List<String> getChannelId() {
            return channelId;
        }

        public List<String> getDoorGroupId() {
            return doorGroupId;
        }

        public List<String> getEntranceDeviceCode() {
            return entranceDeviceCode;
        }

        /**
         * Renders a list as [a,b,c] without spaces. It appends each element followed by a comma,
         * then cuts off the last character. For example, ["7","9"] builds "[7,9," and returns
         * "[7,9]". It reads no instance state, so it behaves the same for any list passed in.
         */
        public String listToString(List list) {
            // The guard is needed for more than null. For an empty list the buffer would be just
            // "[", and cutting its last character would return "]" with no opening bracket.
            if ((list == null) || (list.size() == 0)) {
                return "[]";
            }
            StringBuffer buffer = new StringBuffer("[");
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each element goes through append(Object), so a null element prints as null and a
                // bean element prints through its own toString.
                buffer.append(iterator.next()).append(",");
            }
            // drop the trailing comma
            return buffer.substring(0, buffer.length() - 1) + "]";
        }

        /**
         * Like the constructor, the setters take raw List, so the element type is not enforced
         * when storing.
         */
        public void setChannelId(List channelId) {
            this.channelId = channelId;
        }

        public void setDoorGroupId(List doorGroupId) {
            this.doorGroupId = doorGroupId;
        }

        public void setEntranceDeviceCode(List entranceDeviceCode) {
            this.entranceDeviceCode = entranceDeviceCode;
        }

        @Override
        public String toString() {
            // Example: channelId null, doorGroupId ["g1"] and entranceDeviceCode empty give
            // {channelId:[],doorGroupId:[g1],entranceDeviceCode:[]}.
            return new StringBuilder("{channelId:").append(this.listToString(this.channelId)).append(",doorGroupId:").append(this.listToString(this.doorGroupId)).append(",entranceDeviceCode:").append(this.listToString(this.entranceDeviceCode)).append("}").toString();
        }
    }

    /**
     * Holds the credentials section. It has two plain strings and five lists, three of which hold
     * the nested card, car and fingerprint beans, while the other two hold strings.
     */
    public static class AuthenticationBean {
        public String password;
        public String carportAmount;
        public List<CardsBean> cards;
        public List<CarsBean> cars;
        public List<FingerPrintsBean> fingerPrints;
        public List<String> facePictures;
        public List<String> infraredFaceCodes;

        public AuthenticationBean() {
        }

        /**
         * Parameters are positional and stored in field order. The five lists are raw List, so
         * their element types are not checked at compile time.
         */
        public AuthenticationBean(String password, String carportAmount, List cards, List cars, List fingerPrints, List facePictures, List infraredFaceCodes) {
            this.password = password;
            this.carportAmount = carportAmount;
            this.cards = cards;
            this.cars = cars;
            this.fingerPrints = fingerPrints;
            this.facePictures = facePictures;
            this.infraredFaceCodes = infraredFaceCodes;
        }

        public List<CardsBean> getCards() {
            return cards;
        }

        public String getCarportAmount() {
            return carportAmount;
        }

        public List<CarsBean> getCars() {
            return cars;
        }

        public List<String> getFacePictures() {
            return facePictures;
        }

        public List<FingerPrintsBean> getFingerPrints() {
            return fingerPrints;
        }

        public List<String> getInfraredFaceCodes() {
            return infraredFaceCodes;
        }

        public String getPassword() {
            return password;
        }

        /**
         * A copy of AccessRightBean.listToString with the same behaviour on null, empty and
         * non-empty lists. If the list format in one class is changed, it must be changed in both,
         * or the two sections will print lists differently.
         */
        public String listToString(List list) {
            if ((list == null) || (list.size() == 0)) {
                return "[]";
            }
            StringBuffer buffer = new StringBuffer("[");
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                buffer.append(iterator.next()).append(",");
            }
            // drop the trailing comma
            return buffer.substring(0, buffer.length() - 1) + "]";
        }

        public void setCards(List cards) {
            this.cards = cards;
        }

        public void setCarportAmount(String carportAmount) {
            this.carportAmount = carportAmount;
        }

        public void setCars(List cars) {
            this.cars = cars;
        }

        public void setFacePictures(List facePictures) {
            this.facePictures = facePictures;
        }

        public void setFingerPrints(List fingerPrints) {
            this.fingerPrints = fingerPrints;
        }

        public void setInfraredFaceCodes(List infraredFaceCodes) {
            this.infraredFaceCodes = infraredFaceCodes;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        @Override
        public String toString() {
            // The list fields print their elements through the nested beans' toString. For
            // example, one card yields cards:[{cardNo:...,masterFlag:...}]. The two string fields
            // are printed as stored, and null appears as null.
            return new StringBuilder("{password:").append(this.password).append(",carportAmount:").append(this.carportAmount).append(",cards:").append(this.listToString(this.cards)).append(",cars:").append(this.listToString(this.cars)).append(",fingerPrints:").append(this.listToString(this.fingerPrints)).append(",facePictures:").append(this.listToString(this.facePictures)).append(",infraredFaceCodes:").append(this.listToString(this.infraredFaceCodes)).append("}").toString();
        }

        /**
         * One fingerprint entry made of four strings. The flag fields are kept as text and never
         * parsed here.
         */
        public static class FingerPrintsBean {
            public String name;
            public String fingerPrint;
            public String threadFlag;
            public String masterFlag;

            public FingerPrintsBean() {
            }

            /**
             * Stores the four values in declaration order without checking them.
             */
            public FingerPrintsBean(String name, String fingerPrint, String threadFlag, String masterFlag) {
                this.name = name;
                this.fingerPrint = fingerPrint;
                this.threadFlag = threadFlag;
                this.masterFlag = masterFlag;
            }

            public String getFingerPrint() {
                return fingerPrint;
            }

            public String getMasterFlag() {
                return masterFlag;
            }

            public String getName() {
                return name;
            }

            public String getThreadFlag() {
                return threadFlag;
            }

            public void setFingerPrint(String fingerPrint) {
                this.fingerPrint = fingerPrint;
            }

            public void setMasterFlag(String masterFlag) {
                this.masterFlag = masterFlag;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setThreadFlag(String threadFlag) {
                this.threadFlag = threadFlag;
            }

            @Override
            public String toString() {
                // Prints all four fields in declaration order, and a null field appears as null.
                return new StringBuilder("{name:").append(this.name).append(",fingerPrint:").append(this.fingerPrint).append(",threadFlag:").append(this.threadFlag).append(",masterFlag:").append(this.masterFlag).append("}").toString();
            }
        }

        /**
         * One vehicle entry made of three strings, stored and printed as given.
         */
        public static class CarsBean {
            public String carNo;
            public String carRight;
            public String carGroup;

            public CarsBean() {
            }

            /**
             * Stores the three values in the order carNo, carRight, carGroup.
             */
            public CarsBean(String carNo, String carRight, String carGroup) {
                this.carNo = carNo;
                this.carRight = carRight;
                this.carGroup = carGroup;
            }

            public String getCarGroup() {
                return carGroup;
            }

            public String getCarNo() {
                return carNo;
            }

            public String getCarRight() {
                return carRight;
            }

            public void setCarGroup(String carGroup) {
                this.carGroup = carGroup;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public void setCarRight(String carRight) {
                this.carRight = carRight;
            }

            @Override
            public String toString() {
                // Example: carNo "A1", carRight null, carGroup "g" gives
                // {carNo:A1,carRight:null,carGroup:g}.
                return new StringBuilder("{carNo:").append(this.carNo).append(",carRight:").append(this.carRight).append(",carGroup:").append(this.carGroup).append("}").toString();
            }
        }

        /**
         * One card entry. The two dates, the state and the two flags are kept as strings, so their
         * format is whatever the source supplied, and no date parsing or comparison happens here.
         */
        public static class CardsBean {
            public String cardNo;
            public String issueDate;
            public String cardState;
            public String changeDate;
            public String duressFlag;
            public String masterFlag;

            public CardsBean() {
            }

            /**
             * Stores the six values positionally. Swapping two string arguments still compiles, so
             * the argument order must match the parameter list exactly.
             */
            public CardsBean(String cardNo, String issueDate, String cardState, String changeDate, String duressFlag, String masterFlag) {
                this.cardNo = cardNo;
                this.issueDate = issueDate;
                this.cardState = cardState;
                this.changeDate = changeDate;
                this.duressFlag = duressFlag;
                this.masterFlag = masterFlag;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCardState() {
                return cardState;
            }

            public String getChangeDate() {
                return changeDate;
            }

            public String getDuressFlag() {
                return duressFlag;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public String getMasterFlag() {
                return masterFlag;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setCardState(String cardState) {
                this.cardState = cardState;
            }

            public void setChangeDate(String changeDate) {
                this.changeDate = changeDate;
            }

            public void setDuressFlag(String duressFlag) {
                this.duressFlag = duressFlag;
            }

            public void setIssueDate(String issueDate) {
                this.issueDate = issueDate;
            }

            public void setMasterFlag(String masterFlag) {
                this.masterFlag = masterFlag;
            }

            @Override
            public String toString() {
                // Prints the six fields in declaration order, and a null field appears as null.
                return new StringBuilder("{cardNo:").append(this.cardNo).append(",issueDate:").append(this.issueDate).append(",cardState:").append(this.cardState).append(",changeDate:").append(this.changeDate).append(",duressFlag:").append(this.duressFlag).append(",masterFlag:").append(this.masterFlag).append("}").toString();
            }
        }
    }

    /**
     * Holds sixteen optional descriptive fields, all strings. Times, the birthday and useTimes are
     * not converted to dates or numbers, so any text, including an empty string, is kept as is.
     */
    public static class DetailsBean {
        public String tel;
        public String email;
        public String idType;
        public String idNum;
        public String maritalStatus;
        public String nationalityId;
        public String birthday;
        public String degree;
        public String initialTime;
        public String expireTime;
        public String address;
        public String remark;
        public String useTimes;
        public String nickName;
        public String position;
        public String companyName;

        public DetailsBean() {
        }

        /**
         * All sixteen parameters are strings and are assigned by position, so two arguments passed
         * in the wrong order compile silently and land in the wrong fields.
         */
        public DetailsBean(String tel, String email, String idType, String idNum, String maritalStatus, String nationalityId, String birthday, String degree, String initialTime, String expireTime, String address, String remark, String useTimes, String nickName, String position, String companyName) {
            this.tel = tel;
            this.email = email;
            this.idType = idType;
            this.idNum = idNum;
            this.maritalStatus = maritalStatus;
            this.nationalityId = nationalityId;
            this.birthday = birthday;
            this.degree = degree;
            this.initialTime = initialTime;
            this.expireTime = expireTime;
            this.address = address;
            this.remark = remark;
            this.useTimes = useTimes;
            this.nickName = nickName;
            this.position = position;
            this.companyName = companyName;
        }

        public String getAddress() {
            return address;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDegree() {
            return degree;
        }

        public String getEmail() {
            return email;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getIdNum() {
            return idNum;
        }

        public String getIdType() {
            return idType;
        }

        public String getInitialTime() {
            return initialTime;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getNationalityId() {
            return nationalityId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPosition() {
            return position;
        }

        public String getRemark() {
            return remark;
        }

        public String getTel() {
            return tel;
        }

        public String getUseTimes() {
            return useTimes;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setInitialTime(String initialTime) {
            this.initialTime = initialTime;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public void setNationalityId(String nationalityId) {
            this.nationalityId = nationalityId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUseTimes(String useTimes) {
            this.useTimes = useTimes;
        }

        @Override
        public String toString() {
            // Prints the sixteen fields in declaration order, from tel to companyName, with null
            // fields shown as null.
            return new StringBuilder("{tel:").append(this.tel).append(",email:").append(this.email).append(",idType:").append(this.idType).append(",idNum:").append(this.idNum).append(",maritalStatus:").append(this.maritalStatus).append(",nationalityId:").append(this.nationalityId).append(",birthday:").append(this.birthday).append(",degree:").append(this.degree).append(",initialTime:").append(this.initialTime).append(",expireTime:").append(this.expireTime).append(",address:").append(this.address).append(",remark:").append(this.remark).append(",useTimes:").append(this.useTimes).append(",nickName:").append(this.nickName).append(",position:").append(this.position).append(",companyName:").append(this.companyName).append("}").toString();
        }
    }

    /**
     * Holds the fourteen identifying fields of the person, all strings. The id fields are not
     * parsed as numbers, so their leading zeros and their formatting are preserved.
     */
    public static class BaseInfoBean {
        public String id;
        public String personId;
        public String stageId;
        public String buildingId;
        public String unitId;
        public String roomId;
        public String firstName;
        public String lastName;
        public String departmentId;
        public String pictureData;
        public String gender;
        public String cardType;
        public String status;
        public String householder;

        public BaseInfoBean() {
        }

        /**
         * Assigns fourteen string parameters in declaration order. As with DetailsBean, a
         * misordered argument is not caught at compile time.
         */
        public BaseInfoBean(String id, String personId, String stageId, String buildingId, String unitId, String roomId, String firstName, String lastName, String departmentId, String pictureData, String gender, String cardType, String status, String householder) {
            this.id = id;
            this.personId = personId;
            this.stageId = stageId;
            this.buildingId = buildingId;
            this.unitId = unitId;
            this.roomId = roomId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.departmentId = departmentId;
            this.pictureData = pictureData;
            this.gender = gender;
            this.cardType = cardType;
            this.status = status;
            this.householder = householder;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public String getCardType() {
            return cardType;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getGender() {
            return gender;
        }

        public String getHouseholder() {
            return householder;
        }

        public String getId() {
            return id;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPersonId() {
            return personId;
        }

        public String getPictureData() {
            return pictureData;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getStageId() {
            return stageId;
        }

        public String getStatus() {
            return status;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHouseholder(String householder) {
            this.householder = householder;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public void setPictureData(String pictureData) {
            this.pictureData = pictureData;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        @Override
        public String toString() {
            // Every field is printed in full, including pictureData, so a long value makes the
            // whole line, and the output of the enclosing DataBean, equally long.
            return new StringBuilder("{id:").append(this.id).append(",personId:").append(this.personId).append(",stageId:").append(this.stageId).append(",buildingId:").append(this.buildingId).append(",unitId:").append(this.unitId).append(",roomId:").append(this.roomId).append(",firstName:").append(this.firstName).append(",lastName:").append(this.lastName).append(",departmentId:").append(this.departmentId).append(",pictureData:").append(this.pictureData).append(",gender:").append(this.gender).append(",cardType:").append(this.cardType).append(",status:").append(this.status).append(",householder:").append(this.householder).append("}").toString();
        }
    }
}
