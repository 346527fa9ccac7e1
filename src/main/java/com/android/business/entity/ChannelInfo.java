/*
 * Holds one channel: codes and name, index, the rights and capability ints, state, stream type,
 * input info, channel type and category. Nested enums cover PTZ moves, camera kinds, capability
 * bits, state, stream choice and category by unit type. Only the nested enums carry logic:
 * ChannelStreamType maps an assist stream count to a stream number, and ChannelCategory maps a
 * unit type back to a category.
 */
package com.android.business.entity;

/**
 * 通道信息. Passed between screens as an Intent extra, so it and its members are Serializable.
 */
public class ChannelInfo extends DataInfo {
    private String chnSncode;
    private String name;
    private String sn;
    private int index;
    private int rights;
    private int capability;
    private ChannelState state;
    private int streamType;
    private ChannelCameraInputInfo cameraInputInfo;
    private ChannelVideoInputInfo videoInputInfo;
    private ChannelType type;
    private ChannelCategory category;

    /**
     * PtzAdapterImpl.operatePTZ switches on the ordinal: 0-7 are the directions, 12-17 the lens.
     */
    public enum PtzOperation {
        /**
         * Ordinals follow declaration order: up is 0 through rightDown at 7, stop 8, fastGo 9,
         * locate 10, sitPosition 11, and zoomAdd 12 through apertureReduce 17. Inserting a
         * constant shifts every later one.
         */
        up, down, left, right, leftUp, leftDown, rightUp, rightDown,
        stop, fastGo, locate, sitPosition,
        zoomAdd, focusAdd, apertureAdd, zoomReduce, focusReduce, apertureReduce
    }

    public enum CameraType {
        Normal, CameraPtz, HalfSD, Evidence
    }

    /**
     * 通道能力位
     */
    public enum CameraFunction {
        /**
         * Each value is its own bit (1, 2, 4, 8, 16), so several functions can be OR'd into one
         * int and tested with value & getValue().
         */
        FishEyeFunction(1), EFocus(1 << 1), ThermalImage(1 << 2), FaceDetection(1 << 3), FaceRecognition(1 << 4);

        private int value;

        private CameraFunction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ChannelType {
        Camera, PtzCamera, Pic, MixVideoPic, AlarmIn, AlarmOut, Door
    }

    public enum ChannelState {
        Online, Offline
    }

    /**
     * 码流: the stream to play for a channel with the given number of assist streams.
     */
    public enum ChannelStreamType {
        Main(1), Assist(2), Third(3);

        private int value;

        private ChannelStreamType(int value) {
            this.value = value;
        }

        public static int getValue(int assistStream) {
            // Clamps the count into 0..2 and uses it as an index: 0 gives Main 1, 1 gives Assist
            // 2, and 2 or more gives Third 3. A negative count gives Main 1.
            return values()[Math.max(0, Math.min(assistStream, values().length - 1))].value;
        }
    }

    /**
     * Categories by the unit type of the device that holds the channel.
     */
    public enum ChannelCategory {
        /**
         * Three categories share unit type 1, so valueOf(1) always finds videoInputChannel first,
         * and picInputChannel and mixInputChannel are never returned by it.
         */
        videoInputChannel(1), picInputChannel(1), mixInputChannel(1), alarmInputChannel(3), alarmOutputChannel(4), doorChannel(7);

        private int unitType;

        private ChannelCategory(int unitType) {
            this.unitType = unitType;
        }

        /**
         * Returns null for a unit type without a category.
         */
        public static ChannelCategory valueOf(int unitType) {
            // Overloads the built-in valueOf(String) with a linear search by unit type in
            // declaration order.
            for (ChannelCategory category : values()) {
                if (category.unitType == unitType) {
                    return category;
                }
            }
            return null;
        }
    }

    public String getChnSncode() {
        return chnSncode;
    }

    public void setChnSncode(String chnSncode) {
        this.chnSncode = chnSncode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRights(int rights) {
        this.rights = rights;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public ChannelState getState() {
        return state;
    }

    public void setState(ChannelState state) {
        this.state = state;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public ChannelCameraInputInfo getCameraInputInfo() {
        return cameraInputInfo;
    }

    public void setCameraInputInfo(ChannelCameraInputInfo cameraInputInfo) {
        this.cameraInputInfo = cameraInputInfo;
    }

    public void setVideoInputInfo(ChannelVideoInputInfo videoInputInfo) {
        this.videoInputInfo = videoInputInfo;
    }

    public void setType(ChannelType type) {
        this.type = type;
    }

    public ChannelCategory getCategory() {
        return category;
    }

    public void setCategory(ChannelCategory category) {
        this.category = category;
    }

    /**
     * The code of the device that holds the channel: the tree sets it as the channel's sn.
     */
    public String getDeviceUuid() {
        return sn;
    }

    /**
     * The unit type of the device unit that holds the channel, the one its category was read from
     * (0 when it has no category).
     */
    public int getNodeType() {
        // A channel whose category is picInputChannel or mixInputChannel also answers 1 here, the
        // same as a video input.
        return category == null ? 0 : category.unitType;
    }
}
