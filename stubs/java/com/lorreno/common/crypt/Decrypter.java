package com.lorreno.common.crypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;

/**
 * Stand-in for the media engine's decrypter (a host, not the engine): it undoes Encrypter's
 * AES-128-CBC under a non-zero handle.
 */
public class Decrypter {
    private static final int SUCCESS = 0;
    private static final int DATA_INCOMPLETE = 1;
    private static final int KEY_ERROR = 2;
    private static final int NOT_ENCRYPTED = 3;
    private static final int BUFF_NOT_ENOUGH = 5;
    private static final int PARAM_ERROR = -1;
    private static final int INTERNAL_ERROR = 99;
    private static long nextHandle = 1;

    public long handle;
    private int cryptRule;

    public Decrypter() {
        synchronized (Decrypter.class) {
            handle = nextHandle++;
        }
    }

    public void setCryptRule(int cryptRule) {
        this.cryptRule = cryptRule;
    }

    private static int decrypt(String key, byte[] iv, byte[] data, int off, int len, byte[] out, int[] outLen) {
        if (len <= 0 || len % 16 != 0) {
            return DATA_INCOMPLETE;
        }
        try {
            return Encrypter.put(Encrypter.aes(Cipher.DECRYPT_MODE, key, iv, data, off, len), out, outLen, BUFF_NOT_ENOUGH);
        } catch (BadPaddingException e) {
            return KEY_ERROR;
        } catch (GeneralSecurityException e) {
            return INTERNAL_ERROR;
        }
    }

    private static int decryptBase64(String key, String text, byte[] out, int[] outLen) {
        try {
            byte[] data = Base64.decode(text, Base64.NO_WRAP);
            return decrypt(key, new byte[16], data, 0, data.length, out, outLen);
        } catch (IllegalArgumentException e) {
            return PARAM_ERROR;
        }
    }

    /** Cipher text without head, zero IV. */
    public int decryptWithoutHead(byte[] data, int len, String key, byte[] out, int[] outLen) {
        return decrypt(key, new byte[16], data, 0, len, out, outLen);
    }

    public static int decryptDataWithHead(long handle, byte[] data, int len, String key, byte[] out, int[] outLen) {
        byte[] head = Encrypter.HEAD;
        if (len < head.length || data[0] != head[0] || data[1] != head[1] || data[2] != head[2] || data[3] != head[3]) {
            return NOT_ENCRYPTED;
        }
        if (len < head.length + 16) {
            return DATA_INCOMPLETE;
        }
        byte[] iv = new byte[16];
        System.arraycopy(data, head.length, iv, 0, 16);
        return decrypt(key, iv, data, head.length + 16, len - head.length - 16, out, outLen);
    }

    public static int decryptDevPwd(long handle, byte[] devKey, int devKeyLen, byte[] devPwd, int devPwdLen, String appKey, byte[] out, int[] outLen) {
        return decrypt(appKey + new String(devKey, 0, devKeyLen, StandardCharsets.UTF_8), new byte[16], devPwd, 0, devPwdLen, out, outLen);
    }

    /** Base64 device information under the app key. */
    public static int decryptDeviceInfoData(long handle, String deviceInfo, String deviceInfoLen, String appKey, byte[] out, int[] outLen) {
        return decryptBase64(appKey, deviceInfo, out, outLen);
    }

    /** Base64 data under the play code and the app ID. */
    public static int decryptPlayCode(long handle, String data, String playCode, String appId, byte[] out, int[] outLen) {
        return decryptBase64(playCode + appId, data, out, outLen);
    }
}
