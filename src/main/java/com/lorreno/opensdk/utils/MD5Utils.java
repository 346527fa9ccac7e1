/*
 * Hashes a string with MD5 and writes the 16-byte digest as 32 upper-case hex characters, two per
 * byte.
 */
package com.lorreno.opensdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /** Upper-case hex MD5 of the UTF-8 bytes of src. */
    public static String getMD5(String src) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(src.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // %02X prints a byte as unsigned and keeps a leading zero, so -1 becomes "FF" and 10
            // becomes "0A".
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
