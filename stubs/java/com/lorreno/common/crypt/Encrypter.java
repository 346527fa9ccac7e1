/*
 * Every cipher path runs through aes, which keys AES-128-CBC with the first 16 bytes of the
 * SHA-256 digest of the key text, and then through put, which copies into the caller's buffer or
 * returns BUFF_NOT_ENOUGH. encryptData returns ALREADY_ENCRYPTED when the input already starts
 * with HEAD; otherwise it prepends HEAD and a fresh random 16-byte IV. encryptDevPwd and
 * encryptDeviceInfoData build their key by joining two strings, and the latter Base64-encodes the
 * result. computeSecretKey gives 64 hex characters.
 */
package com.lorreno.common.crypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the media engine's encrypter (a host, not the engine): under a non-zero handle it
 * derives secret keys with SHA-256 and encrypts with AES-128-CBC keyed by SHA-256 of the key text;
 * data "with head" carry the magic "LCE1" and their IV in front. Decrypter undoes it.
 */
public class Encrypter {
    private static long nextHandle = 1;

    public long handle;
    static final byte[] HEAD = {'L', 'C', 'E', '1'};
    static final int SUCCESS = 0;
    static final int ALREADY_ENCRYPTED = 2;
    static final int BUFF_NOT_ENOUGH = 3;
    static final int INTERNAL_ERROR = 99;

    private int type;
    private int cryptRule;

    public Encrypter() {
        synchronized (Encrypter.class) {
            handle = nextHandle++;
        }
    }

    public void init(int type) {
        this.type = type;
    }

    /** Writes the hex SHA-256 of key into out and its length into outLen[0]; false if it does not fit. */
    public boolean computeSecretKey(String key, byte[] out, int[] outLen) {
        if (handle == 0 || key == null) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            byte[] secret = sb.toString().getBytes(StandardCharsets.US_ASCII);
            if (secret.length > outLen[0] || secret.length > out.length) {
                return false;
            }
            System.arraycopy(secret, 0, out, 0, secret.length);
            outLen[0] = secret.length;
            return true;
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    public void setCryptRule(int cryptRule) {
        this.cryptRule = cryptRule;
    }

    public void release() {
        handle = 0;
    }

    static byte[] aes(int mode, String key, byte[] iv, byte[] data, int off, int len) throws GeneralSecurityException {
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, 0, 16, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data, off, len);
    }

    /** Copies data into out if it fits and sets outLen[0]. */
    static int put(byte[] data, byte[] out, int[] outLen, int tooSmall) {
        if (data.length > out.length) {
            return tooSmall;
        }
        System.arraycopy(data, 0, out, 0, data.length);
        outLen[0] = data.length;
        return SUCCESS;
    }

    private static int encrypt(String key, byte[] plain, int len, byte[] out, int[] outLen, boolean base64) {
        try {
            byte[] cipher = aes(Cipher.ENCRYPT_MODE, key, new byte[16], plain, 0, len);
            return put(base64 ? Base64.encode(cipher, Base64.NO_WRAP) : cipher, out, outLen, BUFF_NOT_ENOUGH);
        } catch (GeneralSecurityException e) {
            return INTERNAL_ERROR;
        }
    }

    /** HMAC-SHA256 of the device ID under key. */
    public static int verifyCrypt(long handle, String key, String deviceId, byte[] value, int[] valueLen) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return put(mac.doFinal(deviceId.getBytes(StandardCharsets.UTF_8)), value, valueLen, BUFF_NOT_ENOUGH);
        } catch (GeneralSecurityException e) {
            return INTERNAL_ERROR;
        }
    }

    /** HEAD + random IV + cipher text of plain under the first keyLen characters of key. */
    public static int encryptData(long handle, byte[] plain, int plainLen, String key, int keyLen, int secret, byte[] out, int[] outLen) {
        if (plainLen >= HEAD.length && plain[0] == HEAD[0] && plain[1] == HEAD[1] && plain[2] == HEAD[2] && plain[3] == HEAD[3]) {
            return ALREADY_ENCRYPTED;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] cipher = aes(Cipher.ENCRYPT_MODE, key.substring(0, Math.min(keyLen, key.length())), iv, plain, 0, plainLen);
            byte[] data = new byte[HEAD.length + iv.length + cipher.length];
            System.arraycopy(HEAD, 0, data, 0, HEAD.length);
            System.arraycopy(iv, 0, data, HEAD.length, iv.length);
            System.arraycopy(cipher, 0, data, HEAD.length + iv.length, cipher.length);
            return put(data, out, outLen, BUFF_NOT_ENOUGH);
        } catch (GeneralSecurityException e) {
            return INTERNAL_ERROR;
        }
    }

    /** The device password under the app key and the device key. */
    public static int encryptDevPwd(long handle, byte[] devKey, int devKeyLen, byte[] devPwd, int devPwdLen, String appKey, byte[] out, int[] outLen) {
        return encrypt(appKey + new String(devKey, 0, devKeyLen, StandardCharsets.UTF_8), devPwd, devPwdLen, out, outLen, false);
    }

    /** Base64 text of the device information under the play code and serial number. */
    public static int encryptDeviceInfoData(long handle, byte[] plain, int plainLen, String playCode, String sn, byte[] out, int[] outLen) {
        return encrypt(playCode + sn, plain, plainLen, out, outLen, true);
    }
}
