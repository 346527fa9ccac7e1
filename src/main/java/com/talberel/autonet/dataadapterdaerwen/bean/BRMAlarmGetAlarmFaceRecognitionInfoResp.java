/*
 * Holds the response to the face-recognition alarm info query: a success flag, a code and an
 * errMsg, plus a DataBean describing the alarm and the matched person. Every DataBean field is a
 * String, including alarmTime, birthday and similarity, so this class does no parsing or range
 * checking and keeps exactly the text it was given. toString at both levels prints unquoted
 * key:value pairs in declaration order.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMAlarmGetAlarmFaceRecognitionInfoResp {

    /**
     * success is a primitive boolean. An instance built with the no-arg constructor reads false
     * until it is set, and the field can never be null, unlike code and errMsg.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    /**
     * Leaves success false and code, errMsg and data null. A caller reading data without a null
     * check fails on an object built this way.
     */
    public BRMAlarmGetAlarmFaceRecognitionInfoResp() {
    }

    public BRMAlarmGetAlarmFaceRecognitionInfoResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries two image URLs, detectionImageUrl and repositoryImageUrl, alongside similarity, with
     * the alarm and person details, all held as text.
     */
    public static class DataBean {

        public String alarmCode;
        public String alarmTime;
        public String name;
        public String repositoryName;
        public String personId;
        public String personTypeName;
        public String gender;
        public String birthday;
        public String nationality;
        public String detectionImageUrl;
        public String repositoryImageUrl;
        /**
         * similarity is a String, so any numeric comparison needs parsing first. For example,
         * "87.5" stays the text "87.5" here, and a non-numeric value is kept without complaint.
         */
        public String similarity;

        public DataBean() {
        }

        /**
         * Takes twelve String parameters in field order. Because every parameter has the same
         * type, swapping two of them, such as gender and birthday, still compiles and silently
         * stores the values in the wrong fields.
         */
        public DataBean(String alarmCode, String alarmTime, String name, String repositoryName, String personId, String personTypeName, String gender, String birthday, String nationality, String detectionImageUrl, String repositoryImageUrl, String similarity) {
            this.alarmCode = alarmCode;
            this.alarmTime = alarmTime;
            this.name = name;
            this.repositoryName = repositoryName;
            this.personId = personId;
            this.personTypeName = personTypeName;
            this.gender = gender;
            this.birthday = birthday;
            this.nationality = nationality;
            this.detectionImageUrl = detectionImageUrl;
            this.repositoryImageUrl = repositoryImageUrl;
            this.similarity = similarity;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRepositoryName() {
            return repositoryName;
        }

        public void setRepositoryName(String repositoryName) {
            this.repositoryName = repositoryName;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getPersonTypeName() {
            return personTypeName;
        }

        public void setPersonTypeName(String personTypeName) {
            this.personTypeName = personTypeName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getDetectionImageUrl() {
            return detectionImageUrl;
        }

        public void setDetectionImageUrl(String detectionImageUrl) {
            this.detectionImageUrl = detectionImageUrl;
        }

        public String getRepositoryImageUrl() {
            return repositoryImageUrl;
        }

        public void setRepositoryImageUrl(String repositoryImageUrl) {
            this.repositoryImageUrl = repositoryImageUrl;
        }

        public String getSimilarity() {
            return similarity;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }

        @Override
        public String toString() {
            // Prints all twelve fields unquoted, with nulls as null. For example, name "Li" with
            // everything else null gives
            // {alarmCode:null,alarmTime:null,name:Li,...,similarity:null}.
            return "{" +
                    "alarmCode:" + alarmCode +
                    ",alarmTime:" + alarmTime +
                    ",name:" + name +
                    ",repositoryName:" + repositoryName +
                    ",personId:" + personId +
                    ",personTypeName:" + personTypeName +
                    ",gender:" + gender +
                    ",birthday:" + birthday +
                    ",nationality:" + nationality +
                    ",detectionImageUrl:" + detectionImageUrl +
                    ",repositoryImageUrl:" + repositoryImageUrl +
                    ",similarity:" + similarity +
                    '}';
        }
    }

    /**
     * A response whose data is null prints data as null here. code and errMsg print as they
     * are, null included.
     */
    @Override
    public String toString() {
        return "{" +
                "success:" + success +
                ",code:" + code +
                ",errMsg:" + errMsg +
                ",data:" + data +
                '}';
    }


}
