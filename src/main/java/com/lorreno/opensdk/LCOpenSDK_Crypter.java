package com.lorreno.opensdk;

import android.util.Log;

import com.lorreno.common.crypt.Decrypter;
import com.lorreno.common.crypt.Encrypter;
import com.lorreno.common.log.Logger;

/**
 * Static helpers that share one Decrypter and one Encrypter. Each is created on the first call
 * that needs it and is never replaced afterwards.
 */
public class LCOpenSDK_Crypter {

	final private static String tag = "LCOpenSDK_Crypter";
	private static Decrypter m_decrypter;
	private static Encrypter m_encrypter;
	// 0: easy4ip, 1: lorreno, 2: dahuapass
	private static int m_cryptRule = CryptRule.RULE_LORRENO;

	/**
	 * Takes effect only for an instance not yet created. The rule is applied once, at creation,
	 * and the shared instances are never recreated, so this must be called before the first
	 * encrypt or decrypt call to affect both.
	 */
	public static void setCryptRule(int cryptRule) {
		m_cryptRule = cryptRule;
	}

	public class CryptRule {
		static final public int RULE_EASY4IP = 0;
		static final public int RULE_LORRENO = 1;
		static final public int RULE_DAHUAPASS = 2;
	};
	
	/**
	 * Left at the Java default of 0, which matches the 0 that the methods below return on success.
	 */
	static public int DECRYPT_SUCCESS;
	static public int DECRYPT_DATA_INCOMPLETE = 1;
	static public int DECRYPT_KEY_ERROR = 2;
	static public int DECRYPT_DATA_NOT_ENCRYPTED = 3;
	static public int DECRYPT_NOT_SUPPORTED_ENCRYPTION = 4;
	static public int DECRYPT_BUFF_NOT_ENOUGH = 5;
	static public int DECRYPT_PARAM_ERROR = -1;//0xFFFFFFFF
	static public int DECRYPT_INTERNER_ERROR = 99;
	
	/**
	 * Also 0 by default, the success value of the encrypt methods.
	 */
	static public int ENCRYPT_SUCCESS;
	static public int ENCRYPT_DATA_INCOMPLETE = 1;
	static public int ENCRYPT_ALREADY_ENCRYPTED = 2;
	static public int ENCRYPT_BUFF_NOT_ENOUGH = 3;
	static public int ENCRYPT_INTERNER_ERROR = 99;
	
	/*
	*   @function           ：解密用户密码
	*   @pDevKey            ：[in] 密钥
	*   @nDevKeyLen         ：[in] pDevKey的长度
	*   @pDevPwd            ：[in] 需要解密的用户密码
	*   @nDevPwdLen         ：[in] pDevPwd的长度
	*   @pAppKey            ：[in] App key
	*   @pData              ：[out] 输出解密后的数据
	*   @pDataLen           ：[in/out] 输入输出参数，入参表示pData的最大数据长度，出参表示解密后的数据长度
	*   @return             ：0：成功，99：句柄无效，其他：失败
	*/
	public static int decryptDevPwd(byte[] pDevKey, int nDevKeyLen, byte[] pDevPwd, int nDevPwdLen, String pAppKey, byte[] pData, int[] pDataLen)
	{
		Logger.d(tag, "decryptDevPwd.");
		int nRet;
		if (null == m_decrypter) {
			m_decrypter = new Decrypter();
			// The rule is set right after construction, before any call uses the handle.
			m_decrypter.setCryptRule(m_cryptRule);
		}
		long handle = m_decrypter.handle;
		if (0 == handle) {
			Log.d("decrypter", "decryptDevPwd handle is null");
			// 99 equals DECRYPT_INTERNER_ERROR, so a caller cannot tell an invalid handle from an
			// internal native error by the code alone.
			nRet = 99;
		} else {
			nRet = Decrypter.decryptDevPwd(handle, pDevKey, nDevKeyLen, pDevPwd, nDevPwdLen, pAppKey, pData, pDataLen);
			if (nRet == 0) {
				Log.d("decrypter", "decryptDevPwd success!");
			}
		}
		return nRet;
	}
	
	/*
	*   @function           ：解密设备信息数据
	*   @pAppKey            ：[in] App key
	*   @pData              ：[out] 输出解密后的数据
	*   @pDataLen           ：[in/out] 输入输出参数，入参表示pData的最大数据长度，出参表示解密后的数据长度
	*   @return             ：0：成功，99：句柄无效，其他：失败
	*/
	public static int decryptDeviceInfoData(String pDeviceInfo, String nDeviceInfoLen, String pAppKey, byte[] pData, int[] pDataLen)
	{
		int nRet;
		if (null == m_decrypter) {
			m_decrypter = new Decrypter();
			m_decrypter.setCryptRule(m_cryptRule);
		}
		long handle = m_decrypter.handle;
		if (0 == handle) {
			Log.d("decrypter", "decryptPlayCode handle is null");
			nRet = 99;
		} else {
			// nDeviceInfoLen is a String and is passed to the native call unchanged.
			nRet = Decrypter.decryptDeviceInfoData(handle, pDeviceInfo, nDeviceInfoLen, pAppKey, pData, pDataLen);
			if (nRet == 0) {
				Log.d("decrypter", "decryptPlayCode success!");
			} else {
				Log.d("decrypter", "decryptPlayCode fail， ret = " + nRet);
			}
		}
		return nRet;
	}
	
	/**
	*   @function           ：计算密钥
	*   @pBase64            ：[in] pBase64输入内容
	*   @pData              ：[out] 输出计算后的密钥
	*   @pDataLen           ：[in/out] 输入输出参数，入参表示pData的最大数据长度，出参表示计算后的密钥长度
	*   @return             ：true：成功，false：失败
	*/
	public static boolean computeSecretKey(String pBase64, byte[] pData, int[] pDataLen) {
		if (null == m_encrypter) {
			m_encrypter = new Encrypter();
			m_encrypter.setCryptRule(m_cryptRule);
		}
		// Unlike the int-returning methods, this checks no handle and never returns 99. The result
		// is whatever the Encrypter instance reports.
		return m_encrypter.computeSecretKey(pBase64, pData, pDataLen);
	}
	
	/**
	*   @function           ：计算校验值
	*   @sValue             ：[out] 输出计算后的数据
	*   @dataLen            ：[in/out] 输入输出参数，入参表示sValue的最大数据长度，出参表示计算后的数据长度
	*   @return             ：0：成功，99：句柄无效，其他：失败
	*/
	public static int verifyCrypt(String pkey, String deviceId, byte[] sValue, int[] dataLen) {
		int nRet;
		if (null == m_encrypter) {
			m_encrypter = new Encrypter();
			m_encrypter.setCryptRule(m_cryptRule);
		}
		long handle = m_encrypter.handle;
		if (0 == handle) {
			Log.d("encrypter", "encryptData handle is null");
			// 99 equals ENCRYPT_INTERNER_ERROR, so an invalid handle and an internal error look
			// the same to the caller.
			nRet = 99;
		} else {
			nRet = Encrypter.verifyCrypt(handle, pkey,deviceId, sValue, dataLen);
			if (nRet == 0) {
				Log.d("encrypter", "verifyCrypt success!");
			}
		}
		return nRet;
	}
	
	/**
	*   @function           ：加密信息
	*   @plainText          ：[in] 输入内容
	*   @plainLen           ：[in] plainText的长度
	*   @buf                ：[out] 输出加密后的数据
	*   @cipherBufLen       ：[in/out] 输入输出参数，入参表示buf的最大数据长度，出参表示加密后的数据长度
	*   @return             ：0：成功，99：句柄无效，其他：失败
	*/
	public static int encryptData(byte[] plainText, int plainLen, String key, int keyLen, int secret, byte[] buf, int[] cipherBufLen) {
		int nRet;
		if (null == m_encrypter) {
			m_encrypter = new Encrypter();
			m_encrypter.setCryptRule(m_cryptRule);
		}
		long handle = m_encrypter.handle;
		if (0 == handle) {
			Log.d("encrypter", "encryptData handle is null");
			// On an invalid handle, buf and cipherBufLen are left untouched and 99 is returned.
			nRet = 99;
		} else {
			nRet = Encrypter.encryptData(handle, plainText, plainLen, key, keyLen, secret, buf, cipherBufLen);
			if (nRet == 0) {
				Log.d("encrypter", "encryptData success!");
			}
		}
		return nRet;
	}
	
	/*
	*   @function           ：加密用户密码
	*   @pDevKey            ：[in] 密钥
	*   @nDevKeyLen         ：[in] pDevKey的长度
	*   @pDevPwd            ：[in] 设备密码
	*   @nDevPwdLen         ：[in] pDevPwd的长度
	*   @pData              ：[out] 输出加密后的数据
	*   @pDataLen           ：[in/out] 输入输出参数，入参表示pData的最大数据长度，出参表示加密后的数据长度
	*   @return             ：0：成功，99：句柄无效，其他：失败
	*/
	public static int encryptDevPwd(byte[] pDevKey, int nDevKeyLen, byte[] pDevPwd, int nDevPwdLen, String pAppKey, byte[] pData, int[] pDataLen)
	{
		Logger.d(tag, "encryptDevPwd.");
		int nRet;
		if (null == m_encrypter) {
			m_encrypter = new Encrypter();
			m_encrypter.setCryptRule(m_cryptRule);
		}
		long handle = m_encrypter.handle;
		if (0 == handle) {
			Log.d("encrypter", "encryptDevPwd handle is null");
			nRet = 99;
		} else {
			nRet = Encrypter.encryptDevPwd(handle, pDevKey, nDevKeyLen, pDevPwd, nDevPwdLen, pAppKey, pData, pDataLen);
			if (nRet == 0) {
				Log.d("encrypter", "encryptDevPwd success!");
			}
		}
		return nRet;
	}
	
	/*
	*   @function           ：加密设备信息数据
	*   @pPlainData         ：[in] 输入内容
	*   @nPlainDataLen      ：[in] pPlainData的长度
	*   @pData              ：[out] 输出加密后的数据
	*   @pDataLen           ：[in/out] 输入输出参数，入参表示pData的最大数据长度，出参表示加密后的数据长度
	*   @return             ：0：成功，99：句柄无效，其他：失败
	*/
	public static int encryptDeviceInfoData(byte[] pPlainData, int nPlainDataLen, String pPlayCode, String pSN, byte[] pData, int[] pDataLen) {
		int nRet;
		if (null == m_encrypter) {
			m_encrypter = new Encrypter();
			m_encrypter.setCryptRule(m_cryptRule);
		}
		long handle = m_encrypter.handle;
		if (0 == handle) {
			Log.d("encrypter", "encryptData handle is null");
			nRet = 99;
		} else {
			nRet = Encrypter.encryptDeviceInfoData(handle, pPlainData, nPlainDataLen, pPlayCode, pSN, pData, pDataLen);
			if (nRet == 0) {
				Log.d("encrypter", "encryptData success!");
			}
		}
		return nRet;
	}

	/**
	*   @function           ：解密不带头的数据
	*   @data               ：[in] 输入内容
	*   @len                ：[in] data的长度
	*   @key                ：[in] 密钥
	*   @buf                ：[out] 输出解密后的数据
	*   @outLen             ：[in/out] 输入输出参数，入参表示buf的最大数据长度，出参表示解密后的数据长度
	*   @return             ：0：成功，其他：失败
	*/
	public static int decryptDataWithoutHead(byte[] data, int len, String key, byte[] buf, int[] outLen)
	{
		int nRet;
		if (null == m_decrypter) {
			m_decrypter = new Decrypter();
			m_decrypter.setCryptRule(m_cryptRule);
		}
		// No handle check here, so 99 is never produced for an invalid handle. The code comes
		// straight from decryptWithoutHead.
		nRet = m_decrypter.decryptWithoutHead(data,len,key,buf,outLen);
		return nRet;
	}
	
	/**
	*   @function           ：解密带头的数据
	*   @data               ：[in] 输入内容
	*   @len                ：[in] data的长度
	*   @key                ：[in] 密钥
	*   @buf                ：[out] 输出解密后的数据
	*   @outLen             ：[in/out] 输入输出参数，入参表示buf的最大数据长度，出参表示解密后的数据长度
	*   @return             ：0：成功，99：句柄无效，其他：失败
	*/
	public static int decryptDataWithHead(byte[] data, int len, String key, byte[] buf, int[] outLen)
	{
		int nRet;
		if (null == m_decrypter) {
			m_decrypter = new Decrypter();
			m_decrypter.setCryptRule(m_cryptRule);
		}
		long handle = m_decrypter.handle;
		if (0 == handle) {
			Log.d("decrypter", "decryptDataWithHead handle is null");
			nRet = 99;
		} else {
			// On a nonzero result, the failing code is logged before being returned, so log output
			// shows the native code.
			nRet = Decrypter.decryptDataWithHead(handle, data, len, key, buf, outLen);
			if (nRet == 0) {
				Log.d("decrypter", "decryptDataWithHead success!");
			} else {
				Log.d("decrypter", "decryptDataWithHead fail,  ret = " + nRet);
			}
		}
		return nRet;
	}
	
	/**
	*   @function           ：解密信息
	*   @playCode           ：[in] PlayCode/SK
	*   @appid              ：[in] AppId
	*   @buf                ：[out] 输出解密后的数据
	*   @outLen             ：[in/out] 输入输出参数，入参表示buf的最大数据长度，出参表示解密后的数据长度
	*   @return             ：0：成功，99：句柄无效，其他：失败
	*/
	public static int decryptPlayCode(String data, String playCode, String appid, byte[] buf, int[] outLen)
	{
		int nRet;
		if (null == m_decrypter) {
			m_decrypter = new Decrypter();
			m_decrypter.setCryptRule(m_cryptRule);
		}
		long handle = m_decrypter.handle;
		if (0 == handle) {
			Log.d("decrypter", "decryptPlayCode handle is null");
			nRet = 99;
		} else {
			// playCode and appid are passed to the native call as given. On failure, buf and
			// outLen hold whatever the native side left there.
			nRet = Decrypter.decryptPlayCode(handle, data, playCode, appid, buf, outLen);
			if (nRet == 0) {
				Log.d("decrypter", "decryptPlayCode success!");
			} else {
				Log.d("decrypter", "decryptPlayCode fail， ret = " + nRet);
			}
		}
		return nRet;
	}
}
