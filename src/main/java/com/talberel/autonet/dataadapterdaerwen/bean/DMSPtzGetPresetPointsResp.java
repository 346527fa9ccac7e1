/*
 * Response holder for preset points: a boolean success, a text code and errMsg, and data listing
 * each preset's code and name, both as strings.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Preset points of one channel. Each code is integer text.
 */
public class DMSPtzGetPresetPointsResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public DMSPtzGetPresetPointsResp() {
    }

    public static class DataBean {
        public List<PresetPointsBean> presetPoints;

        public static class PresetPointsBean {
            public String presetPointCode;
            public String presetPointName;
        }
    }
}
