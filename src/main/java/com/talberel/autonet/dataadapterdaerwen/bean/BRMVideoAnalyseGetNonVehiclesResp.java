/*
 * Holds a decoded non-vehicle query response: a success flag, a code and an error message, plus a
 * DataBean whose nonVehicles list carries NonVehiclesBean records, each of which may carry a list
 * of FaceInfosBean entries. Every level is a plain mutable bean with public fields, a no-argument
 * constructor and matching getters and setters. Values can be filled field by field or all at once
 * through the full constructors. toString walks down the same nesting: the outer record embeds
 * data's text, DataBean renders its list through listToString, and each NonVehiclesBean does the
 * same for its faceInfos.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMVideoAnalyseGetNonVehiclesResp {
    /**
     * Defaults to false with the no-argument constructor, so a response built empty and never set
     * reads as unsuccessful.
     */
    public boolean success;
    public String code;
    public String errMsg;
    /**
     * Null until set, and getData returns it without a check, so a caller going on to
     * getNonVehicles must handle a missing data block itself.
     */
    public DataBean data;

    public BRMVideoAnalyseGetNonVehiclesResp() {
    }

    /**
     * Stores every argument as given, with no copy and no validation; code, errMsg and data may
     * all be null.
     */
    public BRMVideoAnalyseGetNonVehiclesResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getCode() {
        return this.code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // data is concatenated directly, so a null data prints as "null". success, code
        // and errMsg print as "null" when unset.
        return "{success:" + this.success + ",code:" + this.code + ",errMsg:" + this.errMsg + ",data:" + this.data + "}";
    }

    /**
     * Wraps the list of non-vehicle records; the constructor and setter assign the caller's list
     * reference directly, so later changes to that list show through here.
     */
    public static class DataBean {
        public List<NonVehiclesBean> nonVehicles;

        public DataBean() {
        }

        /**
         * Takes a raw List, so element types are not checked on assignment; an element that is not
         * a NonVehiclesBean fails with ClassCastException only when it is later read as one
         * through the typed field.
         */
        public DataBean(List nonVehicles) {
            this.nonVehicles = nonVehicles;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result change
         * this bean.
         */
        public List<NonVehiclesBean> getNonVehicles() {
            return this.nonVehicles;
        }

        // Renders the list in brackets for toString; null or empty gives "[]".
        public String listToString(List list) {
            if (list == null) {
                return "[]";
            }
            if (list.size() == 0) {
                return "[]";
            }
            // Only a non-empty list reaches this point; the buffer opens with the bracket and the
            // elements are added after it.
            StringBuffer jsonStr = StringHelper2.newStringBuffer("[");
            Iterator<Object> it = list.iterator();
            // The loop body never calls next itself; it ends only because appendNextElement
            // advances the iterator it is handed.
            while (it.hasNext()) {
                StringHelper2.appendNextElement(it, jsonStr, ",");
            }
            // The offset of 1 is counted back from the end of the buffer the loop built. Changing
            // the separator or the helper's output changes which characters get replaced.
            return StringHelper2.replaceFromIndex(jsonStr, jsonStr.length() - 1, "]");
        }

        /**
         * Replaces the list reference; null is accepted and later prints as [] through toString.
         */
        public void setNonVehicles(List nonVehicles) {
            this.nonVehicles = nonVehicles;
        }

        @Override
        public String toString() {
            // A null list prints "[]" here, while a null DataBean prints "null" in the outer toString.
            return "{nonVehicles:" + listToString(this.nonVehicles) + "}";
        }

        /**
         * One non-vehicle record. Every scalar field is a String, including riderNum and the four
         * carImage edge values, so any numeric meaning is left to the code that reads them.
         */
        public static class NonVehiclesBean {
            public String captureTime;
            public String carColor;
            public String carColorName;
            public String carImageBottom;
            public String carImageLeft;
            public String carImageRight;
            public String carImageTop;
            public String carImageUrl;
            public String carType;
            public String carTypeName;
            public String channelId;
            /**
             * Null and empty both print as [] through this class's own listToString.
             */
            public List<FaceInfosBean> faceInfos;
            public String id;
            public String pictureUrl;
            public String riderNum;

            public NonVehiclesBean() {
            }

            /**
             * Arguments run id, channelId, pictureUrl, carImageUrl, then type, color, riderNum,
             * captureTime and the top, left, bottom, right image values, which is not the field
             * declaration order, so positional callers must follow this signature. faceInfos is a
             * raw List stored as is.
             */
            public NonVehiclesBean(String id, String channelId, String pictureUrl, String carImageUrl, String carType, String carTypeName, String carColor, String carColorName, String riderNum, String captureTime, String carImageTop, String carImageLeft, String carImageBottom, String carImageRight, List faceInfos) {
                this.id = id;
                this.channelId = channelId;
                this.pictureUrl = pictureUrl;
                this.carImageUrl = carImageUrl;
                this.carType = carType;
                this.carTypeName = carTypeName;
                this.carColor = carColor;
                this.carColorName = carColorName;
                this.riderNum = riderNum;
                this.captureTime = captureTime;
                this.carImageTop = carImageTop;
                this.carImageLeft = carImageLeft;
                this.carImageBottom = carImageBottom;
                this.carImageRight = carImageRight;
                this.faceInfos = faceInfos;
            }

            public String getCaptureTime() {
                return this.captureTime;
            }

            public String getCarColor() {
                return this.carColor;
            }

            public String getCarColorName() {
                return this.carColorName;
            }

            public String getCarImageBottom() {
                return this.carImageBottom;
            }

            public String getCarImageLeft() {
                return this.carImageLeft;
            }

            public String getCarImageRight() {
                return this.carImageRight;
            }

            public String getCarImageTop() {
                return this.carImageTop;
            }

            public String getCarImageUrl() {
                return this.carImageUrl;
            }

            public String getCarType() {
                return this.carType;
            }

            public String getCarTypeName() {
                return this.carTypeName;
            }

            public String getChannelId() {
                return this.channelId;
            }

            public List<FaceInfosBean> getFaceInfos() {
                return this.faceInfos;
            }

            public String getId() {
                return this.id;
            }

            public String getPictureUrl() {
                return this.pictureUrl;
            }

            public String getRiderNum() {
                return this.riderNum;
            }

            // Renders the list in brackets for toString; null or empty gives "[]".
            public String listToString(List list) {
                if (list == null) {
                    return "[]";
                }
                if (list.size() == 0) {
                    return "[]";
                }
                // Same steps as DataBean.listToString, but a separate copy, so changing one
                // rendering does not change the other.
                StringBuffer jsonStr = StringHelper2.newStringBuffer("[");
                Iterator<Object> it = list.iterator();
                while (it.hasNext()) {
                    StringHelper2.appendNextElement(it, jsonStr, ",");
                }
                // The replacement starts one character before the end of the buffer as the loop
                // left it, so the closing bracket depends on the last thing appendNextElement
                // wrote.
                return StringHelper2.replaceFromIndex(jsonStr, jsonStr.length() - 1, "]");
            }

            public void setCaptureTime(String captureTime) {
                this.captureTime = captureTime;
            }

            public void setCarColor(String carColor) {
                this.carColor = carColor;
            }

            public void setCarColorName(String carColorName) {
                this.carColorName = carColorName;
            }

            public void setCarImageBottom(String carImageBottom) {
                this.carImageBottom = carImageBottom;
            }

            public void setCarImageLeft(String carImageLeft) {
                this.carImageLeft = carImageLeft;
            }

            public void setCarImageRight(String carImageRight) {
                this.carImageRight = carImageRight;
            }

            public void setCarImageTop(String carImageTop) {
                this.carImageTop = carImageTop;
            }

            public void setCarImageUrl(String carImageUrl) {
                this.carImageUrl = carImageUrl;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            /**
             * Raw List assigned as is; elements are typed as FaceInfosBean only when read back.
             */
            public void setFaceInfos(List faceInfos) {
                this.faceInfos = faceInfos;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setRiderNum(String riderNum) {
                this.riderNum = riderNum;
            }

            @Override
            public String toString() {
                // Fields appear in constructor order, not declaration order; scalar fields print
                // as null when unset, while faceInfos prints as [] for null or empty.
                return "{id:" + this.id + ",channelId:" + this.channelId + ",pictureUrl:" + this.pictureUrl + ",carImageUrl:" + this.carImageUrl +
                        ",carType:" + this.carType + ",carTypeName:" + this.carTypeName + ",carColor:" + this.carColor +
                        ",carColorName:" + this.carColorName + ",riderNum:" + this.riderNum + ",captureTime:" + this.captureTime +
                        ",carImageTop:" + this.carImageTop + ",carImageLeft:" + this.carImageLeft +
                        ",carImageBottom:" + this.carImageBottom + ",carImageRight:" + this.carImageRight + ",faceInfos:" + listToString(this.faceInfos) + "}";
            }

            /**
             * Face attributes for one entry of a record; all six are Strings stored without
             * checks.
             */
            public static class FaceInfosBean {
                public String complexion;
                public String faceUrl;
                public String glass;
                public String mask;
                public String mouth;
                public String sex;

                public FaceInfosBean() {
                }

                /**
                 * Argument order is faceUrl, sex, complexion, mask, glass, mouth, differing from
                 * the declaration order above.
                 */
                public FaceInfosBean(String faceUrl, String sex, String complexion, String mask, String glass, String mouth) {
                    this.faceUrl = faceUrl;
                    this.sex = sex;
                    this.complexion = complexion;
                    this.mask = mask;
                    this.glass = glass;
                    this.mouth = mouth;
                }

                public String getComplexion() {
                    return this.complexion;
                }

                public String getFaceUrl() {
                    return this.faceUrl;
                }

                public String getGlass() {
                    return this.glass;
                }

                public String getMask() {
                    return this.mask;
                }

                public String getMouth() {
                    return this.mouth;
                }

                public String getSex() {
                    return this.sex;
                }

                public void setComplexion(String complexion) {
                    this.complexion = complexion;
                }

                public void setFaceUrl(String faceUrl) {
                    this.faceUrl = faceUrl;
                }

                public void setGlass(String glass) {
                    this.glass = glass;
                }

                public void setMask(String mask) {
                    this.mask = mask;
                }

                public void setMouth(String mouth) {
                    this.mouth = mouth;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                @Override
                public String toString() {
                    // Values are inserted bare, without quotes, in the constructor's order; unset
                    // fields print as null.
                    return "{faceUrl:" + this.faceUrl + ",sex:" + this.sex + ",complexion:" + this.complexion + ",mask:" + this.mask + ",glass:" + this.glass + ",mouth:" + this.mouth + "}";
                }
            }
        }
    }
}
