/*
 * Reports whether AH decryption is ready. Nothing assigns the flag after its initializer, so
 * isAHEncryptServiceInited always answers false and InitAHEncryptService returns at once.
 */
package com.lorreno.opensdk;

/**
 * SDK services started on demand.
 */
public class LCOpenSDK_Api {
    private static boolean ahEncryptServiceInited = false;

    public static boolean isAHEncryptServiceInited() {
        return ahEncryptServiceInited;
    }

    /**
     * The AH stream decryption service needs the open platform's AH key service, which this client
     * does not reach, so it stays off and the callers play without AH.
     */
    public static void InitAHEncryptService() {
    }
}
