/*
 * Wraps one native business object identified by a long handle. The constructor obtains the
 * handle, each instance method forwards its arguments plus that handle to a matching static native
 * method, and release destroys it. Every wrapper checks for a nonzero handle first. When the
 * handle is zero it logs an error and returns a default: null from fetchServerConfig, false from
 * the REST API calls, an empty string from prepareRequest, and nothing from startBusiness. Callers
 * are expected to construct, use, then release; any call after release takes the default path.
 */
package com.lorreno.common.business;

import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.login.ServerInfo;

/**
 * 业务处理封装类
 */
public class BusinessManager
{
    /**
     * Zero means no native object exists, either because creation failed or because release has
     * run; every wrapper tests this before touching native code.
     */
    public long handle = 0;

    /**
     * 初始化BusinessManager
     */
    public BusinessManager()
    {
        Logger.d("LCOpenSDK BusinessManager", "BusinessManager()");
        this.handle = createObject();
        // A failed creation does not throw; the instance still exists, and later calls log and
        // return their defaults.
        if (0 == this.handle) {
            Logger.e("LCOpenSDK BusinessManager", "createObject failed");
        }
    }

    /**
     * 创建某项业务
     * @param str 业务名称
     */
    public void startBusiness(String str) {
        Logger.d("LCOpenSDK BusinessManager", "createBusiness()");
        if (0 != this.handle) {
            createBusiness(str, this.handle);
        }
        else {
            Logger.e("LCOpenSDK BusinessManager", "handle is null");
        }
    }

    public void release()
    {
        Logger.d("LCOpenSDK BusinessManager", "destroyObject()");
        if (0 != this.handle) {
            destroyObject(this.handle);
            // Zeroing after destroy turns a second release, or any later call, into a logged no-op
            // instead of passing a destroyed handle to native code.
            this.handle = 0;
        }
        else {
            Logger.e("LCOpenSDK BusinessManager", "handle is null");
        }
    }


    /**
     * 获取服务器配置
     * @return 句柄无效时返回null
     */
    public ServerInfo fetchServerConfig(int nIndex, String ChannelId) {
        Logger.d("LCOpenSDK BusinessManager", "getServerConfig()");
        // Stays null when the handle is zero, matching the documented return for an invalid
        // handle.
        ServerInfo retServerInfo = null;
        if (0 != this.handle) {
            retServerInfo = getServerConfig(nIndex, ChannelId, this.handle);
        }
        else {
            Logger.e("LCOpenSDK BusinessManager", "handle is null");
        }
        return retServerInfo;
    }

    /**
     * 初始化rest api信息
     * @param RestApiConfig rest api配置
     * @return 是否初始化完成
     */
    public boolean setupRestApi(RestApiConfig RestApiConfig) {
        Logger.d("LCOpenSDK BusinessManager", "initRestApi()");
        // Stays false when the handle is zero, so the result cannot tell an invalid handle apart
        // from a native failure.
        boolean ret = false;
        if (0 != this.handle) {
            ret = initRestApi(RestApiConfig, this.handle);
        }
        else {
            Logger.e("LCOpenSDK BusinessManager", "handle is null");
        }
        return ret;
    }

    /**
     * @return 句柄无效时返回空字符串
     */
    public String prepareRequest(String str) {
        Logger.d("LCOpenSDK BusinessManager", "prepare()");
        // The default is an empty string rather than null, so callers can use the result without a
        // null check.
        String retStr = "";
        if (0 != this.handle) {
            retStr = prepare(str, this.handle);
        }
        else {
            Logger.e("LCOpenSDK BusinessManager", "handle is null");
        }
        return retStr;
    }

    /**
     * 去初始化rest api信息
     * @return 是否反初始化完成
     */
    public boolean tearDownRestApi() {
        Logger.d("LCOpenSDK BusinessManager", "uninitRestApi()");
        boolean ret = false;
        if (0 != this.handle) {
            ret = uninitRestApi(this.handle);
        }
        else {
            Logger.e("LCOpenSDK BusinessManager", "handle is null");
        }
        return ret;
    }

    /**
     * 创建handle
     * @return 失败时返回0
     */
    public static native long createObject();

    /**
     * 销毁handle
     * @param okhttpHandle 需要销毁的handle
     */
    public static native void destroyObject(long okhttpHandle);

    /**
     * 创建某项业务
     * @param str 业务名称
     */
    public static native void createBusiness(String str, long okhttpHandle);

    /**
     * 获取服务器配置
     */
    public static native ServerInfo getServerConfig(int nIndex, String ChannelId, long okhttpHandle);

    /**
     * 初始化rest api信息
     * @param RestApiConfig rest api配置
     * @return 是否初始化完成
     */
    public static native boolean initRestApi(RestApiConfig RestApiConfig, long okhttpHandle);

    /**
     * This is the static native counterpart of prepareRequest; a direct caller must supply a live
     * handle itself, because only the instance wrappers test it.
     */
    public static native String prepare(String str, long okhttpHandle);

    /**
     * 去初始化rest api信息
     * @return 是否反初始化完成
     */
    public static native boolean uninitRestApi(long okhttpHandle);
}
