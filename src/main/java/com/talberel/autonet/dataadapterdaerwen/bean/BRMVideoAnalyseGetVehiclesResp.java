/*
 * Holds a decoded vehicle query response: a success flag, a code and an error message, plus a
 * DataBean whose vehicles list carries VehiclesBean records of capture details, plate and car
 * attributes and image values. Each level is a mutable bean with public fields, a no-argument
 * constructor, a full constructor and plain getters and setters. toString descends through the
 * same nesting, with DataBean rendering its list through listToString. Unlike the non-vehicle
 * response, a VehiclesBean holds no nested list, so the descent stops there.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMVideoAnalyseGetVehiclesResp {

    public String code;
    public DataBean data;
    public String errMsg;
    /**
     * Defaults to false with the no-argument constructor, so an empty response reads as
     * unsuccessful until set.
     */
    public boolean success;

    public BRMVideoAnalyseGetVehiclesResp() {
    }

    /**
     * Argument order is success, code, errMsg, data, differing from the field declaration order;
     * values are stored as given.
     */
    public BRMVideoAnalyseGetVehiclesResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    /**
     * Null until set; callers reading getVehicles through it must check it first.
     */
    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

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

    @Override
    public String toString() {
        // data may be unset when printing; a null data prints as null.
        return "{success:"+success+",code:"+code+",errMsg:"+errMsg+",data:"+data+"}";
    }

    /**
     * Wraps the vehicles list; the constructor and setter keep the caller's list reference, so
     * later changes to that list show through here.
     */
    public static class DataBean {

        public List<VehiclesBean> vehicles;

        public DataBean() {
        }

        /**
         * Takes a raw List, so an element of another type is caught only when it is read as a
         * VehiclesBean, as a ClassCastException.
         */
        public DataBean(List vehicles) {
            this.vehicles = vehicles;
        }

        /**
         * Returns the stored list itself, so changes made through the result change this bean.
         */
        public List<VehiclesBean> getVehicles() {
            return vehicles;
        }

        // Renders the list in brackets for toString; null or empty gives "[]".
        public String listToString(List list) {
            if(list==null){
                return "[]";
            }
            if(list.size() == 0){
                return "[]";
            }
            // Only a non-empty list reaches this point, so the buffer always gets at least one
            // element after the bracket.
            StringBuffer jsonStr = StringHelper2.newStringBuffer("[");

            // The loop body never calls next; it ends only because appendNextElement advances the
            // iterator.
            for (Iterator it = list.iterator(); it.hasNext(); ) {
                StringHelper2.appendNextElement(it, jsonStr, ",");
            }
            // The one-character offset is counted from the end of the buffer built above.
            return StringHelper2.replaceFromIndex(jsonStr, jsonStr.length()-1, "]");
        }

        /**
         * Replaces the list reference; null is accepted and prints as [] through toString.
         */
        public void setVehicles(List vehicles) {
            this.vehicles = vehicles;
        }

        @Override
        public String toString() {
            return "{vehicles:"+ listToString(vehicles)+"}";
        }

        /**
         * One vehicle record. Every field is a String, including the four carImage edge values,
         * and none is checked or parsed here.
         */
        public static class VehiclesBean {

            public String captureTime;
            public String carBrand;
            public String carBrandName;
            public String carColor;
            public String carColorName;
            public String carImageBottom;
            public String carImageLeft;
            public String carImageRight;
            public String carImageTop;
            public String carType;
            public String carTypeName;
            public String channelId;
            public String id;
            public String pictureUrl;
            public String plate;
            public String plateColor;
            public String plateColorName;
            public String plateImageUrl;

            public VehiclesBean() {
            }

            /**
             * Arguments run id, channelId, pictureUrl, plateImageUrl, plate, then type, color,
             * plate color and brand with their names, captureTime and the top, left, bottom, right
             * image values. This is not the field declaration order, so positional callers must
             * follow this signature.
             */
            public VehiclesBean(String id, String channelId, String pictureUrl, String plateImageUrl, String plate,
                                String carType, String carTypeName, String carColor, String carColorName, String plateColor, String plateColorName,
                                String carBrand, String carBrandName, String captureTime, String carImageTop,
                                String carImageLeft, String carImageBottom, String carImageRight) {
                this.id = id;
                this.channelId = channelId;
                this.pictureUrl = pictureUrl;
                this.plateImageUrl = plateImageUrl;
                this.plate = plate;
                this.carType = carType;
                this.carTypeName = carTypeName;
                this.carColor = carColor;
                this.carColorName = carColorName;
                this.plateColor = plateColor;
                this.plateColorName = plateColorName;
                this.carBrand = carBrand;
                this.carBrandName = carBrandName;
                this.captureTime = captureTime;
                this.carImageTop = carImageTop;
                this.carImageLeft = carImageLeft;
                this.carImageBottom = carImageBottom;
                this.carImageRight = carImageRight;
            }

            public String getCaptureTime() {
                return captureTime;
            }

            public String getCarBrand() {
                return carBrand;
            }

            public String getCarBrandName() {
                return carBrandName;
            }

            public String getCarColor() {
                return carColor;
            }

            public String getCarColorName() {
                return carColorName;
            }

            public String getCarImageBottom() {
                return carImageBottom;
            }

            public String getCarImageLeft() {
                return carImageLeft;
            }

            public String getCarImageRight() {
                return carImageRight;
            }

            public String getCarImageTop() {
                return carImageTop;
            }

            public String getCarType() {
                return carType;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getId() {
                return id;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getPlate() {
                return plate;
            }

            public String getPlateColor() {
                return plateColor;
            }

            public String getPlateColorName() {
                return plateColorName;
            }

            public String getPlateImageUrl() {
                return plateImageUrl;
            }

            public void setCaptureTime(String captureTime) {
                this.captureTime = captureTime;
            }

            public void setCarBrand(String carBrand) {
                this.carBrand = carBrand;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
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

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public void setPlateColor(String plateColor) {
                this.plateColor = plateColor;
            }

            public void setPlateColorName(String plateColorName) {
                this.plateColorName = plateColorName;
            }

            public void setPlateImageUrl(String plateImageUrl) {
                this.plateImageUrl = plateImageUrl;
            }

            @Override
            public String toString() {
                // Fields appear in constructor order; with no list field, every unset value prints
                // as null and the record has no [] case.
                return "{id:"+id+",channelId:"+channelId+",pictureUrl:"+pictureUrl+",plateImageUrl:"+plateImageUrl
                        +",plate:"+plate+",carType:"+carType+",carTypeName:"+carTypeName+",carColor:"+carColor
                        +",carColorName:"+carColorName+",plateColor:"+plateColor+",plateColorName:"+plateColorName
                        +",carBrand:"+carBrand+",carBrandName:"+carBrandName+",captureTime:"+captureTime
                        +",carImageTop:"+carImageTop+",carImageLeft:"+carImageLeft+",carImageBottom:"+carImageBottom
                        +",carImageRight:"+carImageRight+"}";
            }
        }
    }
}
