/*
 * Holds the reply to a human search: a success flag, code and error message at the top, and a
 * DataBean whose list of HumansBean records carries each returned person's string values. Every
 * level is plain public fields with getters and setters, filled by whoever builds the object, and
 * none of the code parses or validates the values. toString runs down the tree: the outer object
 * concatenates data, DataBean formats its list through listToString, and each HumansBean prints
 * all of its fields in declaration order. Unlike the request beans, a null data or a null humans
 * list prints without error, as null and [] respectively.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

/**
 * success is a primitive boolean, so it defaults to false and can never be null, unlike code and
 * errMsg.
 */
public class BRMVideoAnalyseGetHumansResp {

    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    /**
     * Leaves success false and code, errMsg and data null. toString then prints data as
     * null.
     */
    public  BRMVideoAnalyseGetHumansResp(){

    }

    /**
     * Assigns each argument as given; data is kept by reference, so later changes to it show in
     * toString.
     */
    public BRMVideoAnalyseGetHumansResp(boolean success, String code, String errMsg, DataBean data) {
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

    @Override
    public String toString() {
        // data is concatenated as an object, so a null data prints as null.
        // success prints as true or false.
        return "{" + "success:" + success + ",code:" + code + ",errMsg:" + errMsg
                + ",data:" + data + "}";
    }
    /**
     * Wraps the list of returned records; the list is kept by reference and may be null.
     */
    public static class DataBean {
        /**
         * The element type is the nested HumansBean below, and listToString relies on that class's
         * toString for each item's text.
         */
        public List<HumansBean> humans;

        public DataBean(){

        }

        public DataBean(List<HumansBean> humans) {
            this.humans = humans;
        }

        public List<HumansBean> getHumans() {
            return humans;
        }

        public void setHumans(List<HumansBean> humans) {
            this.humans = humans;
        }

        // Joins the items as "[a,b]"; a null or empty list gives "[]"
        public String listToString(List<HumansBean> humansBeanList){
            // Starts as "[]" so a null or empty list skips the buffer work; with only "[" in the
            // buffer, the replace step would otherwise produce "]".
            String result = "[]";

            if((null != humansBeanList) && (0 != humansBeanList.size())){
                StringBuffer stringBuffer = new StringBuffer("[");
                Iterator<HumansBean> iterator = humansBeanList.iterator();
                while(iterator.hasNext()){
                    // append(Object) writes each record through String.valueOf, which calls
                    // HumansBean.toString, so each item appears as its full {id:...} text; a null
                    // entry prints as null.
                    stringBuffer.append(iterator.next()).append(",");
                }
                // Replaces the last comma with "]": two records build "[{...},{...}," and end as
                // "[{...},{...}]".
                stringBuffer.replace(stringBuffer.length()-1,stringBuffer.length(),"]");
                result = stringBuffer.toString();
            }
            return result;
        }

        @Override
        public String toString() {
            // Because listToString handles null, a DataBean whose humans was never set prints as
            // {humans:[]}, the same as one holding an empty list.
            return "{" + "humans:" + listToString(humans) + "}";
        }

        /**
         * One returned record with every value held as a String, including captureTime and the
         * Top, Left, Bottom and Right values; nothing converts them to numbers or times.
         */
        public static class HumansBean {

            public String id;
            public String channelId;
            public String humanImageUrl;
            public String pictureUrl;
            public String faceImageUrl;
            public String gender;
            public String coat;
            public String coatColor;
            public String coatColorName;
            public String trousers;
            public String trousersColor;
            public String trousersColorName;
            public String hat;
            public String bag;
            public String emotion;
            public String glasses;
            public String beard;
            public String mask;
            public String age;
            /**
             * captureTime is stored and printed exactly as received; no format is enforced
             * anywhere in this class.
             */
            public String captureTime;
            /**
             * The face and human Top, Left, Bottom and Right values are eight separate strings.
             * toString prints the face group before the human group, each in Top, Left, Bottom,
             * Right order.
             */
            public String faceImageTop;
            public String faceImageLeft;
            public String faceImageBottom;
            public String faceImageRight;
            public String humanImageTop;
            public String humanImageLeft;
            public String humanImageBottom;
            public String humanImageRight;

            public HumansBean(){

            }

            /**
             * Takes the 28 values positionally, in the same order as the fields are declared. All
             * of them are strings, so swapping two arguments still compiles, and callers must
             * follow this exact order.
             */
            public HumansBean(String id, String channelId, String humanImageUrl, String pictureUrl, String faceImageUrl, String gender,
                              String coat, String coatColor, String coatColorName, String trousers, String trousersColor,
                              String trousersColorName, String hat, String bag, String emotion, String glasses,
                              String beard, String mask, String age, String captureTime, String faceImageTop,
                              String faceImageLeft, String faceImageBottom, String faceImageRight, String humanImageTop,
                              String humanImageLeft, String humanImageBottom, String humanImageRight) {
                this.id = id;
                this.channelId = channelId;
                this.humanImageUrl = humanImageUrl;
                this.pictureUrl = pictureUrl;
                this.faceImageUrl = faceImageUrl;
                this.gender = gender;
                this.coat = coat;
                this.coatColor = coatColor;
                this.coatColorName = coatColorName;
                this.trousers = trousers;
                this.trousersColor = trousersColor;
                this.trousersColorName = trousersColorName;
                this.hat = hat;
                this.bag = bag;
                this.emotion = emotion;
                this.glasses = glasses;
                this.beard = beard;
                this.mask = mask;
                this.age = age;
                this.captureTime = captureTime;
                this.faceImageTop = faceImageTop;
                this.faceImageLeft = faceImageLeft;
                this.faceImageBottom = faceImageBottom;
                this.faceImageRight = faceImageRight;
                this.humanImageTop = humanImageTop;
                this.humanImageLeft = humanImageLeft;
                this.humanImageBottom = humanImageBottom;
                this.humanImageRight = humanImageRight;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public String getHumanImageUrl() {
                return humanImageUrl;
            }

            public void setHumanImageUrl(String humanImageUrl) {
                this.humanImageUrl = humanImageUrl;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getFaceImageUrl() {
                return faceImageUrl;
            }

            public void setFaceImageUrl(String faceImageUrl) {
                this.faceImageUrl = faceImageUrl;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getCoat() {
                return coat;
            }

            public void setCoat(String coat) {
                this.coat = coat;
            }

            public String getCoatColor() {
                return coatColor;
            }

            public void setCoatColor(String coatColor) {
                this.coatColor = coatColor;
            }

            public String getCoatColorName() {
                return coatColorName;
            }

            public void setCoatColorName(String coatColorName) {
                this.coatColorName = coatColorName;
            }

            public String getTrousers() {
                return trousers;
            }

            public void setTrousers(String trousers) {
                this.trousers = trousers;
            }

            public String getTrousersColor() {
                return trousersColor;
            }

            public void setTrousersColor(String trousersColor) {
                this.trousersColor = trousersColor;
            }

            public String getTrousersColorName() {
                return trousersColorName;
            }

            public void setTrousersColorName(String trousersColorName) {
                this.trousersColorName = trousersColorName;
            }

            public String getHat() {
                return hat;
            }

            public void setHat(String hat) {
                this.hat = hat;
            }

            public String getBag() {
                return bag;
            }

            public void setBag(String bag) {
                this.bag = bag;
            }

            public String getEmotion() {
                return emotion;
            }

            public void setEmotion(String emotion) {
                this.emotion = emotion;
            }

            public String getGlasses() {
                return glasses;
            }

            public void setGlasses(String glasses) {
                this.glasses = glasses;
            }

            public String getBeard() {
                return beard;
            }

            public void setBeard(String beard) {
                this.beard = beard;
            }

            public String getMask() {
                return mask;
            }

            public void setMask(String mask) {
                this.mask = mask;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getCaptureTime() {
                return captureTime;
            }

            public void setCaptureTime(String captureTime) {
                this.captureTime = captureTime;
            }

            public String getFaceImageTop() {
                return faceImageTop;
            }

            public void setFaceImageTop(String faceImageTop) {
                this.faceImageTop = faceImageTop;
            }

            public String getFaceImageLeft() {
                return faceImageLeft;
            }

            public void setFaceImageLeft(String faceImageLeft) {
                this.faceImageLeft = faceImageLeft;
            }

            public String getFaceImageBottom() {
                return faceImageBottom;
            }

            public void setFaceImageBottom(String faceImageBottom) {
                this.faceImageBottom = faceImageBottom;
            }

            public String getFaceImageRight() {
                return faceImageRight;
            }

            public void setFaceImageRight(String faceImageRight) {
                this.faceImageRight = faceImageRight;
            }

            public String getHumanImageTop() {
                return humanImageTop;
            }

            public void setHumanImageTop(String humanImageTop) {
                this.humanImageTop = humanImageTop;
            }

            public String getHumanImageLeft() {
                return humanImageLeft;
            }

            public void setHumanImageLeft(String humanImageLeft) {
                this.humanImageLeft = humanImageLeft;
            }

            public String getHumanImageBottom() {
                return humanImageBottom;
            }

            public void setHumanImageBottom(String humanImageBottom) {
                this.humanImageBottom = humanImageBottom;
            }

            public String getHumanImageRight() {
                return humanImageRight;
            }

            public void setHumanImageRight(String humanImageRight) {
                this.humanImageRight = humanImageRight;
            }

            @Override
            public String toString() {
                // Prints every field in declaration order as key:value without quotes. A null
                // value prints as null, and values containing commas or braces are written
                // unchanged.
                return "{" + "id:" + this.id + ",channelId:" + this.channelId + ",humanImageUrl:" + this.humanImageUrl
                        + ",pictureUrl:" + this.pictureUrl + ",faceImageUrl:" + this.faceImageUrl + ",gender:" + this.gender
                        + ",coat:" + this.coat + ",coatColor:" + this.coatColor + ",coatColorName:" + this.coatColorName
                        + ",trousers:" + this.trousers + ",trousersColor:" + this.trousersColor + ",trousersColorName:" + this.trousersColorName
                        + ",hat:" + this.hat + ",bag:" + this.bag + ",emotion:" + this.emotion
                        + ",glasses:" + this.glasses + ",beard:" + this.beard + ",mask:" + this.mask
                        + ",age:" + this.age + ",captureTime:" + this.captureTime + ",faceImageTop:" + this.faceImageTop
                        + ",faceImageLeft:" + this.faceImageLeft + ",faceImageBottom:" + this.faceImageBottom + ",faceImageRight:" + this.faceImageRight
                        + ",humanImageTop:" + this.humanImageTop + ",humanImageLeft:" + this.humanImageLeft + ",humanImageBottom:" + this.humanImageBottom
                        + ",humanImageRight:" + this.humanImageRight + "}";
            }
        }
    }
}
