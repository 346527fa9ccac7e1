/*
 * Plain holder for a signed-in user's profile: identity, name and phone number, access and refresh
 * tokens, login time, nickname and avatar address, a video-square flag, a UserType and a
 * MenuRightInfo. It only stores and returns what callers set, with no checks or conversion.
 */
package com.android.business.entity;

/**用户信息类*/
public class UserInfo extends DataInfo{
    /**
     * Public, unlike the other fields, so code can read or change it directly as well as through
     * getUserId and setUserId.
     */
    public String userId;//用户名
    private String name;//用户姓名
    private String phoneNumber;//用户手机号
    private String magicId;

    private String accessToken;
    private String refreshToken;//refresh token
    /**
     * Stays 0 until setLoginTime is called, because the class never fills it in itself.
     */
    private long loginTime;//登陆时间

    private String nickName;//用户昵称
    private String headIconUrl;//用户头像地址

    /**
     * Defaults to false until setShowVideoSquare(true) is called.
     */
    private boolean showVideoSquare;

    /**
     * Null until setUserType is called, so callers that compare it with admin or user must handle
     * the unset case.
     */
    private UserType userType;
    private MenuRightInfo menuRightInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getMagicId() {
        return magicId;
    }

    public MenuRightInfo getMenuRightInfo() {
        return menuRightInfo;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public UserType getUserType() {
        return userType;
    }

    public boolean isShowVideoSquare() {
        return showVideoSquare;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setMagicId(String magicId) {
        this.magicId = magicId;
    }

    public void setMenuRightInfo(MenuRightInfo menuRightInfo) {
        this.menuRightInfo = menuRightInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setShowVideoSquare(boolean showVideoSquare) {
        this.showVideoSquare = showVideoSquare;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    /**
     * The two account kinds a UserInfo can carry. Enum constants are single instances, so ==
     * comparison works.
     */
    public enum UserType {
        admin, user
    }

}
