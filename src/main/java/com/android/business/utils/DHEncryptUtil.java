/*
 * Encrypts values to uppercase hex strings with AES in CBC mode and ISO10126 padding, and decrypts
 * them back. The key text is the static IMEI value set through setClientMac followed by
 * EncryptUtil.getEncryptKey(), fitted to 32 characters by createKey. Both directions use a
 * zero-filled IV one block long, so a value decrypts only with the same key text. If setClientMac
 * has not been called, string concatenation makes the key text start with "null".
 */
package com.android.business.utils;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DHEncryptUtil {
    /**
     * Key prefix shared by every encrypt and decrypt call. Only setClientMac writes it.
     */
    private static String IMEI;
    private static final String CipherMode = "AES/CBC/ISO10126Padding";

    /**
     * Each byte is masked with 0xFF so negative bytes print as two digits: (byte)-1 gives FF and
     * 10 gives 0A. The output is twice as long as the input.
     */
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
     * A null password is treated as empty. For example, "ab" becomes "ab" followed by thirty '0'
     * characters. With single-byte characters that gives 32 key bytes, an AES-256 key.
     */
    private static SecretKeySpec createKey(String password) {
        if (password == null) {
            password = "";
        }

        // 密码不足32位时补"0"，超过32位时截断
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
    public static String decrypt(Context context, String cipherHexText) {
        return decrypt(getClientMac(context) + EncryptUtil.getEncryptKey(), cipherHexText);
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
    private static byte[] decrypt(byte[] contentBytes, String pwd) {
        try {
            SecretKeySpec key = createKey(pwd);
            Cipher cipher = Cipher.getInstance(CipherMode);
            // The IV is zero bytes of the cipher's block size. encrypt builds the same IV, so
            // changing it on one side alone makes every stored value undecryptable.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            byte[] result = cipher.doFinal(contentBytes);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * The value is stored as its String.valueOf text, so null becomes "null" and numbers and
     * booleans become text that callers parse back.
     */
    public static String encrypt(Context context, Object data) {
        String text = String.valueOf(data);
        return encrypt(getClientMac(context) + EncryptUtil.getEncryptKey(), text);
    }
    private static String encrypt(String password, String cleartext) {
        byte[] rawData = null;
        try {
            rawData = cleartext.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] result = encrypt(rawData, password);
        if(result == null) {
            return null;
        }
        return byte2hex(result);
    }
    private static byte[] encrypt(byte[] marks, String pwd) {
        try {
            SecretKeySpec key = createKey(pwd);
            Cipher cipher = Cipher.getInstance(CipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[cipher.getBlockSize()]));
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
     * 16进制数字字符串转字节数组
     *
     * @param hex16Str
     * @return byte[]
     */
    private static byte[] hex2byte(String hex16Str) {
        byte[] byteArray = null;
        // Null input, or input shorter than two characters, gives an empty array. An odd trailing
        // character is dropped, and a non-hex pair throws NumberFormatException, which the caller
        // catches.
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

}
