/*
 * Round-trips a short text through LCOpenSDK_Crypter, where encryptData and decryptDataWithHead
 * use the same key. Passing the plain bytes to decryptDataWithHead returns
 * DECRYPT_DATA_NOT_ENCRYPTED, so the head that encryptData writes is what marks data as encrypted.
 */
package com.lorreno.opensdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LCOpenSDK_CrypterTest {
    @Test
    public void dataEncryptedWithHeadDecryptsBackAndPlainDataIsRefused() {
        byte[] plain = "stream key 42".getBytes(StandardCharsets.UTF_8);
        byte[] cipher = new byte[64];
        // Each one-element length array starts at the buffer's capacity and holds the written
        // length after the call, which is why outLen[0] bounds the decoded string.
        int[] cipherLen = {cipher.length};
        assertEquals(LCOpenSDK_Crypter.ENCRYPT_SUCCESS,
                LCOpenSDK_Crypter.encryptData(plain, plain.length, "device-key", 10, 0, cipher, cipherLen));

        byte[] out = new byte[64];
        int[] outLen = {out.length};
        assertEquals(LCOpenSDK_Crypter.DECRYPT_SUCCESS,
                LCOpenSDK_Crypter.decryptDataWithHead(cipher, cipherLen[0], "device-key", out, outLen));
        assertEquals("stream key 42", new String(out, 0, outLen[0], StandardCharsets.UTF_8));

        assertEquals(LCOpenSDK_Crypter.DECRYPT_DATA_NOT_ENCRYPTED,
                LCOpenSDK_Crypter.decryptDataWithHead(plain, plain.length, "device-key", out, outLen));
    }
}
