/*
 * RSA key handling on JCA, with keys carried as Base64 strings. createKeys generates a key pair,
 * and getPrivateKey rebuilds a private key from its PKCS#8 string. publicEncrypt and
 * privateDecrypt use PKCS#1 padding through the "BC" provider, so text from publicEncrypt decrypts
 * with the matching private key.
 */
package com.android.business.utils;

import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RSAUtils {
	/**
	 * With PKCS#1 v1.5 padding one block holds at most the key size in bytes minus 11, e.g. 117
	 * bytes for a 1024-bit key, and both cipher methods call doFinal only once.
	 */
	public static final String TRANSFORM = "RSA/NONE/PKCS1Padding";
	public static final String RSA_ALGORITHM = "RSA";
	public static final String PUBLIC_KEY = "publicKey";
	public static final String PRIVATE_KEY = "privateKey";
	public static final String CHARSET = "UTF-8";


	public static RSAPrivateKey getPrivateKey(String key)
			throws NoSuchAlgorithmException, InvalidKeySpecException {
		byte[] keyBytes;
		keyBytes = Base64.decode(key, Base64.DEFAULT);

		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);

		KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);;
		RSAPrivateKey privateKey = (RSAPrivateKey) keyFactory
				.generatePrivate(pkcs8KeySpec);

		return privateKey;
	}

	public static Map<String, String> createKeys(int keySize) {
		KeyPairGenerator kpg;
		try {
			kpg = KeyPairGenerator.getInstance(RSA_ALGORITHM);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalArgumentException("No such algorithm-->[" + RSA_ALGORITHM + "]");
		}
		kpg.initialize(keySize);
		KeyPair keyPair = kpg.generateKeyPair();
		Key publicKey = keyPair.getPublic();
		// getEncoded gives X.509 for the public key and PKCS#8 for the private key, the same
		// formats that publicEncrypt and getPrivateKey decode.
		String publicKeyStr = new String(Base64.encode(publicKey.getEncoded(), Base64.NO_WRAP));
		Key privateKey = keyPair.getPrivate();
		String privateKeyStr = new String(Base64.encode(privateKey.getEncoded(), Base64.NO_WRAP));
		Map<String, String> keyPairMap = new HashMap<String, String>();
		keyPairMap.put(PUBLIC_KEY, publicKeyStr);
		keyPairMap.put(PRIVATE_KEY, privateKeyStr);

		return keyPairMap;
	}

	/**
	 * Decoding, key or padding failures become a RuntimeException whose message carries the input;
	 * the plaintext is built with the platform default charset.
	 */
	public static String privateDecrypt(String data, RSAPrivateKey privateKey) {
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORM ,"BC");
			cipher.init(Cipher.DECRYPT_MODE, privateKey);
			byte[] oldbyte = Base64.decode(data, Base64.NO_WRAP);
			return new String(cipher.doFinal(oldbyte));
		} catch (Exception e) {
			throw new RuntimeException("解密字符串[" + data + "]时遇到异常", e);
		}
	}

	/**
	 * Any failure is printed and yields null; the DEFAULT flag puts line breaks into the Base64
	 * output.
	 */
	public static String publicEncrypt(String content, String key){
		try{
			byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
			X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
			KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
			Key publicK = keyFactory.generatePublic(x509KeySpec);
			Cipher cipher = Cipher.getInstance(TRANSFORM,"BC");
			cipher.init(Cipher.ENCRYPT_MODE, publicK);
			byte[] result = cipher.doFinal(content.getBytes());
			return Base64.encodeToString(result, Base64.DEFAULT);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}
}
