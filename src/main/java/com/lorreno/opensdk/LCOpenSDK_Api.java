package com.lorreno.opensdk;

/**
 * SDK services started on demand. The AH stream decryption service needs the platform's AH key
 * service, which this client does not have, so it never becomes ready.
 */
public class LCOpenSDK_Api {
    private static boolean ahEncryptServiceInited = false;

    public static boolean isAHEncryptServiceInited() {
        return ahEncryptServiceInited;
    }

    public static void InitAHEncryptService() {
        ahEncryptServiceInited = false;
    }
}
