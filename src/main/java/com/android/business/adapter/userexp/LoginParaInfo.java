/*
 * Public String fields only; nothing here checks or fills them.
 */
package com.android.business.adapter.userexp;

/**
 * Tokens and ids a login or a token refresh hands out.
 */
public class LoginParaInfo {
    public String tokenType;
    public String accessToken;
    public String refreshToken;
    public String userId;
    public String magicId;
}
