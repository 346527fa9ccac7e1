/*
 * Read-only view of a device's platform data. The string fields start empty rather than null.
 * streamInfo has no default and may be null, so check it before reading its fields.
 */
package com.lorreno.opensdk.media;

/**
 * A device as the open platform describes it: abilities, platform, encryption and, when the
 * platform hands out a stream entry, its StreamInfo.
 */
public class Device {
    private String ability = "";
    private int platForm;
    private int encryptType;
    private int encryptMode;
    private boolean easy4ipDevice;
    private String deviceCatalog = "";
    private String devLoginName = "";
    private String devLoginPassword = "";
    private StreamInfo streamInfo;

    public String getAbility() {
        return ability;
    }

    public int getPlatForm() {
        return platForm;
    }

    public int getEncryptType() {
        return encryptType;
    }

    public int getEncryptMode() {
        return encryptMode;
    }

    public boolean isEasy4ipDevice() {
        return easy4ipDevice;
    }

    public String getDeviceCatalog() {
        return deviceCatalog;
    }

    public String getDevLoginName() {
        return devLoginName;
    }

    public String getDevLoginPassword() {
        return devLoginPassword;
    }

    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    /**
     * Plain record of a stream entry with public fields and no defaults: its strings are null and
     * isTls is false until assigned.
     */
    public static class StreamInfo {
        public String streamEntryAddr;
        public String channelId;
        public String streamId;
        public String encrypt;
        public String requestType;
        public String deviceType;
        public boolean isTls;
    }
}
