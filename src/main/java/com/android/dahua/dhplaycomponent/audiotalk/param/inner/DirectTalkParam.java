/*
 * Direct-talk settings holder: a login handle, a channel and two flags, filled by setters and
 * serialized within DirectTalk.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import app.player.model.PlayerMarker;

/**
 * 内部参数,对外模块字段名字
 */
public class DirectTalkParam {


    /**
     * true：内部使用传入参数；false：内部使用默认参数
     */
    private boolean isAutoDecideParam;


    /**
     * 登录句柄
     */
    private String loginHandle;

    /**
     * 通道ID
     */
    private int channelId;

    /**
     * 是否按通道对讲
     */
    private boolean isTalkWithChannel;

    private PlayerMarker loginExtInfo;

    /**
     * Returns 0 until setChannelId is called, because int fields default to 0.
     */
    public int getChannelId() {
        return channelId;
    }


    /**
     * Both boolean flags are false until they are set.
     */
    public boolean isAutoDecideParam() {
        return isAutoDecideParam;
    }

    public boolean isTalkWithChannel() {
        return isTalkWithChannel;
    }

    /**
     * The setter drops the is prefix of the isAutoDecideParam field it writes.
     */
    public void setAutoDecideParam(boolean autoDecideParam) {
        isAutoDecideParam = autoDecideParam;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setLoginExtInfo(PlayerMarker loginExtInfo) {
    }

    /**
     * Stays null if never set.
     */
    public void setLoginHandle(String loginHandle) {
        this.loginHandle = loginHandle;
    }

    public void setTalkWithChannel(boolean talkWithChannel) {
        isTalkWithChannel = talkWithChannel;
    }

    public PlayerMarker getLoginExtInfo() {
        return loginExtInfo;
    }

    public String getLoginHandle() {
        return loginHandle;
    }
}
