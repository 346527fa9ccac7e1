/*
 * Describes one device: serial codes, display name, online state, owning group, call number,
 * related SIP ids and type, with the uuid and extra values inherited from the base record. Each
 * field is filled by its own setter in any order and stays null until set; nothing here checks the
 * values.
 */
package com.android.business.entity;

import java.util.List;

/**
 * 设备信息
 */
public class DeviceInfo extends DataInfo {
    private String snCode;
    private String gbSNCode;
    private String name;
    /**
     * Null until setState is called; there is no default of Online or Offline.
     */
    private DeviceState state;
    private String groupUuid;
    private String callNumber;
    /**
     * The setter stores the caller's list itself, so later changes to that list show here.
     */
    private List<String> vthRelatedConfirmVTOSipId;
    private DeviceType type;

    public enum DeviceState {
        Online, Offline
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public void setGbSNCode(String gbSNCode) {
        this.gbSNCode = gbSNCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(DeviceState state) {
        this.state = state;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public void setVthRelatedConfirmVTOSipId(List<String> vthRelatedConfirmVTOSipId) {
        this.vthRelatedConfirmVTOSipId = vthRelatedConfirmVTOSipId;
    }

    public void setType(DeviceType type) {
        this.type = type;
    }
}
