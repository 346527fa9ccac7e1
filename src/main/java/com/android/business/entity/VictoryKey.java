/*
 * Holds one device key record as four strings. The id and value can be read back; the algorithm
 * and creation date are only written.
 */
package com.android.business.entity;

/**
 * 媒体密钥 (VK) of a device: id and value in Base64.
 */
public class VictoryKey {
    private String vkId;
    /**
     * Kept as the Base64 text; nothing here decodes it.
     */
    private String vkValue;
    private String algorithm;
    private String createDate;

    public String getVkId() {
        return vkId;
    }

    public void setVkId(String vkId) {
        this.vkId = vkId;
    }

    public String getVkValue() {
        return vkValue;
    }

    public void setVkValue(String vkValue) {
        this.vkValue = vkValue;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
