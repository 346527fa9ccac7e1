package com.lorreno.common.crypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the media engine's stream encrypter (a host, not the engine): it derives secret
 * keys with SHA-256 under a non-zero handle.
 */
public class Encrypter {
    private static long nextHandle = 1;

    public long handle;
    private int type;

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

    public void release() {
        handle = 0;
    }
}
