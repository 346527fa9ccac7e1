/*
 * Encrypts and decrypts values as uppercase hex with AES in ECB mode and PKCS5 padding. The key
 * text is the static IMEI value from setClientMac followed by the native getEncryptKey result,
 * fitted to 32 characters. PreferencesHelper calls this decrypt to read values stored before its
 * Preferences_Version2 marker exists, then re-encrypts them with DHEncryptUtil. getEncryptKey also
 * supplies the key suffix for DHEncryptUtil.
 */
package com.android.business.utils;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {
    /**
     * Key prefix separate from DHEncryptUtil's copy. PreferencesHelper sets both copies from the
     * same stored value.
     */
    private static String IMEI;

    private static String byte2hex(byte[] buffer)
    {
        StringBuilder h = new StringBuilder(buffer.length * 2);
        String temp = "";
        for (byte aBuffer : buffer) {
            temp = Integer.toHexString(aBuffer & 0xFF);
            if (temp.length() == 1) {
                h.append("0");
            }
            h.append(temp);
        }
        return h.toString().toUpperCase();
    }
    /**
     * Pads with '0' or cuts to 32 characters in the same way as DHEncryptUtil, so both classes
     * derive identical key bytes from the same key text.
     */
    private static SecretKeySpec createKey(String password) {
        if (password == null) {
            password = "";
        }
        StringBuilder sb = new StringBuilder(32);
        sb.append(password);
        while (sb.length() < 32) {
            sb.append("0");
        }
        if (sb.length() > 32) {
            sb.setLength(32);
        }

        byte[] data = null;
        try {
            data = sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        SecretKeySpec key = new SecretKeySpec(data, "AES");
        return key;
    }
    /**
     * The context only reaches getClientMac, which ignores it. Returns null when the hex or the
     * cipher step fails.
     */
    public static String decrypt(Context context, String cipherHexText) {
        return decrypt(getClientMac(context) + getEncryptKey(), cipherHexText);
    }

    private static String decrypt(String password, String cipherHexText) {
        byte[] cipherData = null;
        try {
            cipherData = hex2byte(cipherHexText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] textData = decrypt(cipherData, password);
        if(textData == null) {
            return null;
        }
        String text = null;
        try {
            text = new String(textData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * ECB takes no IV, so init is given only the key. The ciphertext differs from DHEncryptUtil's
     * for the same text and key, which is why stored values must be re-encrypted when moving
     * between the two classes.
     */
    private final static String CipherMode = "AES/ECB/PKCS5Padding";

    private static byte[] decrypt(byte[] contentBytes, String pwd) {
        try {
            SecretKeySpec key = createKey(pwd);
            Cipher cipher = Cipher.getInstance(CipherMode);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] result = cipher.doFinal(contentBytes);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    public static String encrypt(Context context, Object data) {
        String text = String.valueOf(data);

        return encrypt(getClientMac(context) + getEncryptKey(), text);
    }
    private static String encrypt(String password, String cleartext) {


        byte[] rawData = null;
        try {
            rawData = cleartext.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byte2hex(encrypt(rawData, password));
    }
    private static byte[] encrypt(byte[] marks, String pwd) {
        try {
            SecretKeySpec key = createKey(pwd);
            Cipher cipher = Cipher.getInstance(CipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] result = cipher.doFinal(marks);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getClientMac(Context context) {
        return IMEI;
    }
    public static void setClientMac(String mac) {
    	IMEI = mac;
    }
    /**
     * Lowercases the input and parses two characters per byte. Null input or input under two
     * characters gives an empty array, and an odd trailing character is ignored.
     */
    private static byte[] hex2byte(String hex16Str) {
        byte[] byteArray = null;
        if ((hex16Str == null) || (hex16Str.length() < 2))
        {
            byteArray = new byte[0];
        } else
        {
            String hex16Str2 = hex16Str.toLowerCase();

            int byteLength = hex16Str2.length() / 2;
            byteArray = new byte[byteLength];
            for (int i = 0; i < byteLength; ++i)
            {
                String subHex16Str = hex16Str2.substring(i * 2, i * 2 + 2);
                byteArray[i] = (byte)(Integer.parseInt(subHex16Str, 16) & 0xFF);
            }
        }
        return byteArray;
    }
    /**
     * Implemented natively. getEncryptKey supplies the key suffix used by both cipher classes.
     */
    public static native String getAppKey() ;
    public static native String getUpdateAppKey();
    public static native String getEncryptKey();
}
