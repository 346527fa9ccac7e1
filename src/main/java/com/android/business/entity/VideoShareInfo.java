/*
 * Describes one shared video for display: category and video type enums, title and description,
 * channel and device codes, prize, comment and browse counts, collected and prized flags, media
 * and picture addresses, an optional GPS position and a list of comments. The int setters for
 * category and type map a numeric index onto the enum constants by comparing it with each
 * constant's current index. VideoType.getName turns an index straight into a display label.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

public class VideoShareInfo extends DataInfo{
    /**
     * Plain constants with no index or name attached.
     */
    public static enum QueryCondition{
        Time,CommentNum,PrizeNum
        
    }
    public static enum CategoryType {
        /**
         * Indexes run from 1 to 4, so no category has index 0.
         */
        Restaurant(1), School(2), Store(3), RoadCondition(4);

        /**
         * Returns the number of constants, which is 4 here.
         */
        public static int getLength() {
            return CategoryType.values().length;
        }

        private int index;

        private CategoryType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Changes the index on the shared enum constant for the whole process, and from then on
         * also changes what setCategory(int) matches.
         */
        public void setIndex(int index) {
            this.index = index;
        }
    }

    public enum VideoType {
        /**
         * LiveTelecast has index 1 and SmallVedio has index 0, and each carries a Chinese display
         * label.
         */
        LiveTelecast(1,"直播视频"), SmallVedio(0,"短片视频");

        public static int getLength() {
            return VideoType.values().length;
        }

        /**
         * Searches the constants in order and returns the name of the first one with this index:
         * getName(1) gives LiveTelecast's label, getName(0) gives SmallVedio's, and any other
         * index such as 2 gives null.
         */
        public static String getName(int index) {
            VideoType[] types = VideoType.values();
            for (int i = 0; i < VideoType.getLength(); i++) {
                VideoType temp = types[i];
                if (temp.getIndex() == index) {
                    return temp.getName();
                }
            }
            return null;
        }

        private int index;

        private String name;

        private VideoType(int index, String name) {
            this.index = index;
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        /**
         * Like CategoryType.setIndex, this changes the shared constant, and with it what
         * setType(int) and getName(int) match.
         */
        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    private CategoryType category;

    private VideoType type;

    private String title;

    private String description;

    private String channelName;

    private String channelSeq;

    private int tags;

    private String deviceCode;

    private boolean isCollected;

    private String location;

    private int prizeCount;

    private int commentCount;

    private int browseCount;

    private long videoLen;

    private String shareVideoId;

    private String videoUrl;

    private String videoTime;

    private boolean isPrized;

    private boolean prizedEnable;

    private String picUrl;

    /**
     * Null until setGPSInfo is called, so getGPSInfo can return null.
     */
    private GPSInfo gpsInfo;

    /**
     * Starts as an empty list, so the getter does not return null unless setmCommentInfos(null) is
     * called.
     */
    private List<CommentInfo> mCommentInfos = new ArrayList<CommentInfo>();

    public int getBrowseCount() {
        return browseCount;
    }

    public CategoryType getCategory() {
        return category;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelSeq() {
        return channelSeq;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public GPSInfo getGPSInfo(){
        return gpsInfo;
    }
    public String getLocation() {
        return location;
    }
    public String getPicUrl() {
        return picUrl;
    }
    public int getPrizeCount() {
        return prizeCount;
    }

    public String getShareVideoId() {
        return shareVideoId;
    }

    public int getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public VideoType getType() {
        return type;
    }

    public long getVideoLen() {
        return videoLen;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's comments.
     */
    public List<CommentInfo> getmCommentInfos() {
        return mCommentInfos;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public boolean isPrized() {
        return isPrized;
    }

    public boolean isPrizedEnable() {
        return prizedEnable;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCategory(CategoryType category) {
        this.category = category;
    }

    /**设置类型*/
   public void setCategory(int index){
       // Checks School, Store, Restaurant and RoadCondition in that order. An unmatched index such
       // as 0 or 5 leaves the current category unchanged, even if it is null.
       if(index == CategoryType.School.getIndex()){
           this.category = CategoryType.School;
       }else if(index == CategoryType.Store.getIndex()){
           this.category = CategoryType.Store;
       }else if(index == CategoryType.Restaurant.getIndex()){
           this.category = CategoryType.Restaurant;
       }else if(index == CategoryType.RoadCondition.getIndex()){
           this.category = CategoryType.RoadCondition;
       }
    }
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelSeq(String channelSeq) {
        this.channelSeq = channelSeq;
    }

    public void setCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setGPSInfo(GPSInfo gpsInfo) {
        this.gpsInfo = gpsInfo;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrizeCount(int prizeCount) {
        this.prizeCount = prizeCount;
    }

    public void setPrized(boolean isPrized) {
        this.isPrized = isPrized;
    }

    public void setPrizedEnable(boolean prizedEnable) {
        this.prizedEnable = prizedEnable;
    }

    public void setShareVideoId(String shareVideoId) {
        this.shareVideoId = shareVideoId;
    }

    public void setTags(int tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
       
    public void setType(int index) {
        // SmallVedio (0) is tested before LiveTelecast (1). Any other index leaves type as it was.
        if(index == VideoType.SmallVedio.getIndex()){
            this.type = VideoType.SmallVedio;
        }else if(index == VideoType.LiveTelecast.getIndex()){
            this.type = VideoType.LiveTelecast;
        }
    }
    
    public void setType(VideoType type) {
        this.type = type;
    }

    public void setVideoLen(long videoLen) {
        this.videoLen = videoLen;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setmCommentInfos(List<CommentInfo> mCommentInfos) {
        this.mCommentInfos = mCommentInfos;
    }


    /**
     * This is a non-static inner class, so creating one needs an enclosing VideoShareInfo, as in
     * info.new GPSInfo(). Latitude and longitude default to 0.0.
     */
    public class GPSInfo{
        private double latitude;
        
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
