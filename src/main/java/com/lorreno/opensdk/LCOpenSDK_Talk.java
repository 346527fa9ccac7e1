/*
 * Runs two-way voice talk with a device through a native AudioTalker. The three playTalk variants
 * and playTalkWithJsonString each queue a RunnableRest task that works out a stream address and
 * key, builds a TalkConfig or JSON config, puts a new AudioTalker in mAudioTalker and starts it;
 * stopTalk queues the teardown. Native callbacks reach the inner TalkerListener, which forwards
 * them to the caller's LCOpenSDK_TalkerListener and adds progress-status strings. mAudioTalker,
 * mVideoPlayParameter and mRequestId are shared between caller threads and tasks. Call setListener
 * before starting, because failures are reported by calling mListener directly.
 */
package com.lorreno.opensdk;

import android.text.TextUtils;

import sdk.media.audio.talk.AudioTalker;
import sdk.media.audio.talk.TalkConfig;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.crypt.Encrypter;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.common.talk.NativeAudioTalker;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.api.client.ProxyServerParameter;
import com.lorreno.opensdk.media.Device;
import com.lorreno.opensdk.media.RunnableRest;
import com.lorreno.opensdk.media.VideoPlayParameter;
import com.lorreno.opensdk.utils.MD5Utils;

import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LCOpenSDK_Talk {

    private static final String TAG = "LCOpenSDK_Talk";

    /**
     * Caller-supplied sink for every callback and result; TalkerListener reads it at call time, so
     * replacing it affects later callbacks too.
     */
    private LCOpenSDK_TalkerListener mListener;
    /**
     * Replaced by each talk start and set to null by stopTalk; a handle of 0 means no native
     * talker, and every control method checks for that.
     */
    private AudioTalker mAudioTalker = null;
    /**
     * Started with an empty string in the constructor, then given the global REST config again on
     * each playTalkWithJsonString run.
     */
    private BusinessManager mBusiness = new BusinessManager();
    /**
     * Filled while a playTalk task builds its config, and set back to null on play-ready, at the
     * end of the Easy4ip branch and in stopTalk.
     */
    private VideoPlayParameter mVideoPlayParameter = null;
    /**
     * Empty until parseRequestIdFromJsonString finds a value; it is copied into every progress
     * string and into the session info from onConnectInfoConfig.
     */
    private String mRequestId = "";

    static {
        // Runs once, when the class is initialised, before any constructor or native call made
        // through this class.
        Loader.init();
    }

    /**
     * Its run body is empty, so a task only does work through the anonymous subclasses in
     * playTalk, which override run.
     */
    public class RePlayTalkRunnable extends RunnableRest {
        @Override
        public void run(long taskId) {
        }
    }

    /**
     * A non-static inner class, so each callback reads the outer mListener, mRequestId and
     * mVideoPlayParameter. The private constructor means only this class creates one, and it does
     * so for each AudioTalker it starts. Every forwarder checks mListener for null and logs an
     * error if it is missing.
     */
    public class TalkerListener {
        private TalkerListener() {
        }

        public void onAudioReceive(byte[] bytes, int i1, int i2, int i3, int i4) {
            if (mListener != null) {
                mListener.onAudioReceive(bytes, i1, i2, i3, i4);
            } else {
                Logger.e(TAG, "mListener is null");
            }
        }

        public void onAudioRecord(byte[] bytes, int i1, int i2, int i3, int i4) {
            if (mListener != null) {
                mListener.onAudioRecord(bytes, i1, i2, i3, i4);
            } else {
                Logger.e(TAG, "mListener is null");
            }
        }

        public void onProgressStatus(String status) {
            if (mListener != null) {
                mListener.onProgressStatus(status);
            } else {
                Logger.e(TAG, "mListener is null");
            }
        }

        /**
         * Gives the listener's boolean answer back to the native side; with no listener the answer
         * is false, and the values are logged either way.
         */
        public boolean onRealAudioInfo(int realSampleRate, int realSampleDepth) {
            boolean ret = false;
            if (mListener != null) {
                ret = mListener.onRealAudioInfo(realSampleRate, realSampleDepth);
                Logger.d("LCOpenSDK_TalkerListener",
                        "onRealAudioInfo realSampleRate=" + realSampleRate
                                + " realSampleDepth=" + realSampleDepth + " ret=" + ret);
                return ret;
            }
            else
            {
                Logger.e(TAG, "mListener is null");
                Logger.d("LCOpenSDK_TalkerListener",
                        "onRealAudioInfo realSampleRate=" + realSampleRate
                                + " realSampleDepth=" + realSampleDepth + " ret=" + ret + " \n");
            }

            return ret;
        }

        public void onStreamLogInfo(String status)
        {
            if (mListener != null) {
                mListener.onStreamLogInfo(status);
            } else {
                Logger.e(TAG, "mListener is null");
            }
        }

        /**
         * Clears the pending play parameter, notifies the listener first, and only then sends the
         * LCOpenSDKTalkBegin status string.
         */
        public void onTalkPlayReady() {
            mVideoPlayParameter = null;
            if (mListener != null) {
                mListener.onTalkPlayReady();
            }
            logHelperForTalkBegin();
        }

        /**
         * Passes the native session details to LoginManager together with the current mRequestId,
         * which is the empty string unless a JSON request set it.
         */
        public void onConnectInfoConfig(String methodName, int handle, int connectId, String errMsg) {
            LoginManager.getInstance().jniSetSessionInfo(handle, methodName, connectId, mRequestId, errMsg);
        }

        public void onTalkResult(String error, int type) {
            Logger.d(TAG, "onTalkResult error:" + error + ", type:" + type);
            if (mListener != null) {
                mListener.onTalkResult(error, type);
            }
            // Type 3 results also send an LCOpenSDKNetSDKFailed status with the error as its code,
            // after the listener has seen the result.
            if (3 == type) {
                logHelperForNetSDKFailed(error);
            }
        }
    }


    /**
     * All the control methods below use the same guard: a null talker or a zero handle returns the
     * failure value (false, -1 or 0) and makes no native call, because && and ?: skip the native
     * call when the handle is 0.
     */
    public boolean chooseAudioChannel(int audioChannelId, boolean mute) {
        Logger.d(TAG, "chooseAudioChannel channelId:" + audioChannelId + ", flag:" + mute);

        if (null == mAudioTalker) {
            Logger.e(TAG, "mAudioTalker is null");
            return false;
        }
        return mAudioTalker.handle != 0 && NativeAudioTalker.chooseAudioChannel(mAudioTalker.handle, audioChannelId, mute);
    }

    public int getAudioChannelNum() {
        Logger.d(TAG, "getAudioChannelNum");

        if (null == mAudioTalker) {
            Logger.e(TAG, "mAudioTalker is null");
            return -1;
        }
        // Returns -1 as the "unavailable" value, so a caller cannot tell a missing talker from a
        // zero handle.
        return mAudioTalker.handle != 0 ? NativeAudioTalker.getAudioChannelNum(mAudioTalker.handle) : -1;
    }

    public long getRecvAudioCallBack() {
        Logger.d(TAG, "getRecvAudioCallBack ");

        if (null == mAudioTalker) {
            Logger.e(TAG, "mAudioTalker is null");
            return 0;
        }

        // Returns 0 when no talker or handle exists.
        return mAudioTalker.handle != 0 ? NativeAudioTalker.getRecvAudioCallBack(mAudioTalker.handle) : 0;
    }

    public void inputData(byte[] pAudioData, int dataLen) {
        Logger.d(TAG, "inputData, len:" + dataLen);
        if (null == mAudioTalker) {
            Logger.e(TAG, "mAudioTalker is null");
            return;
        }
        // With a zero handle the data is dropped silently; only a null talker is logged.
        if (mAudioTalker.handle != 0) {
            NativeAudioTalker.inputData(mAudioTalker.handle, pAudioData, dataLen);
        }
    }

    public boolean isOptHandleOK(String deviceId) {
        // The logged text leaves out deviceId, which goes only to the native check.
        Logger.d(TAG, "isOptHandleOK handleKey:");

        if (null == mAudioTalker) {
            Logger.e(TAG, "mAudioTalker is null");
            return false;
        }

        return mAudioTalker.handle != 0 && NativeAudioTalker.isOptHandleOK(deviceId, mAudioTalker.handle);
    }

    public int playSound() {
        Logger.d(TAG, "playSound...");

        if (null == mAudioTalker) {
            Logger.e(TAG, "mAudioTalker is null");
            return -1;
        }

        return mAudioTalker.handle != 0 ? NativeAudioTalker.playSound(mAudioTalker.handle) : -1;
    }

    /**
     * The mode value goes to native code unchanged; note that here the mode comes before the
     * handle in the argument order.
     */
    public boolean setSEnhanceMode(int iMode) {
        Logger.d(TAG, "setSEnhanceMode mode:" + iMode);

        if (null == mAudioTalker) {
            Logger.e(TAG, "mAudioTalker is null");
            return false;
        }

        return mAudioTalker.handle != 0 && NativeAudioTalker.setSEnhanceMode(iMode, mAudioTalker.handle);
    }

    public boolean setVolume(int iVolume) {
        Logger.d(TAG, "setVolume, iVolume:" + iVolume);
        if (null == mAudioTalker) {
            Logger.e(TAG, "setVolume is null");
            return false;
        }
        return mAudioTalker.handle != 0 && NativeAudioTalker.setVolume(iVolume, mAudioTalker.handle);
    }

    /**
     * Starting and stopping sampling both return -1 when there is no native talker.
     */
    public int startSampleAudio() {
        Logger.d(TAG, "startSampleAudio...");

        if (null == mAudioTalker) {
            Logger.e(TAG, "mAudioTalker is null");
            return -1;
        }

        return mAudioTalker.handle != 0 ? NativeAudioTalker.startSampleAudio(mAudioTalker.handle) : -1;
    }

    public int stopSampleAudio() {
        Logger.d(TAG, "stopSampleAudio...");

        if (null == mAudioTalker) {
            Logger.e(TAG, "mAudioTalker is null");
            return -1;
        }

        return mAudioTalker.handle != 0? NativeAudioTalker.stopSampleAudio(mAudioTalker.handle) : -1;
    }

    public int stopSound() {
        Logger.d(TAG, "stopSound...");

        if (null == mAudioTalker) {
            Logger.e(TAG, "mAudioTalker is null");
            return -1;
        }

        return mAudioTalker.handle != 0? NativeAudioTalker.stopSound(mAudioTalker.handle) : -1;
    }

    public LCOpenSDK_Talk() {
        // The business manager is started here with an empty argument; playTalkWithJsonString
        // later configures it through setupRestApi before each request.
        mBusiness.startBusiness("");
    }

    private static ProxyServerParameter createServerParam(final String streamEntryAddr) {
        if (TextUtils.isEmpty(streamEntryAddr)) {
            return null;
        }
        String arr[] = streamEntryAddr.split(":");
        ProxyServerParameter proxyServerParameter = new ProxyServerParameter();
        if (arr.length == 1) {
            proxyServerParameter.setHost(arr[0]);
            proxyServerParameter.setPort(80);
            proxyServerParameter.setProtocol("http");
            // The parameter is logged only after the keys listed here have been masked.
            Logger.d(TAG,
            "createServerParam length == 1, parameter: " + LCOpenSDK_Utils.removeSensitiveOfString(proxyServerParameter.toString(), new String[]{"AK", "SK", "Pwd", "psk", "pwd", "encryptKey", "decryptKey"}));

        } else if (arr.length == 2) {

            final String errorMsg = "invalid proto type";

            String newAddr = null;
            if (arr[0].startsWith("http")) {
                if (arr[1].startsWith("//")) {
                    arr[1] = arr[1].substring(2);
                }
                newAddr = arr[1];
                proxyServerParameter.setHost(newAddr);
                proxyServerParameter.setProtocol(arr[0]);
                if (arr[0].equalsIgnoreCase("http")) {
                    proxyServerParameter.setPort(80);
                } else if (arr[0].equalsIgnoreCase("https")) {
                    proxyServerParameter.setPort(443);
                } else {
                    Logger.e(TAG, errorMsg);
                    return null;
                }
            } else {
                newAddr = arr[0];
                proxyServerParameter.setHost(newAddr);
                // A port that is not a number makes Integer.valueOf throw NumberFormatException,
                // and this method does not catch it.
                proxyServerParameter.setPort(Integer.valueOf(arr[1]));
                // The protocol comes from the text ending, so "h:443" and "h:1443" both become
                // https and "h:8080" becomes http.
                proxyServerParameter.setProtocol(streamEntryAddr.endsWith("443") ? "https" : "http");
            }
            Logger.d(TAG,
                    "createServerParam length == 2, parameter: " + LCOpenSDK_Utils.removeSensitiveOfString(proxyServerParameter.toString(), new String[]{"AK", "SK", "Pwd", "psk", "pwd", "encryptKey", "decryptKey"}));
        } else if (arr.length == 3) {
            String newAddr = arr[1];
            if (newAddr.startsWith("//")) {
                newAddr = newAddr.substring(2);
            }
            proxyServerParameter.setHost(newAddr);
            // In the three-part form the port is always taken from the last part, whatever the
            // protocol.
            proxyServerParameter.setPort(Integer.valueOf(arr[2]));
            proxyServerParameter.setProtocol(arr[0]);

            Logger.d(TAG,
                    "createServerParam length == 3, parameter: " + LCOpenSDK_Utils.removeSensitiveOfString(proxyServerParameter.toString(), new String[]{"AK", "SK", "Pwd", "psk", "pwd", "encryptKey", "decryptKey"}));
        } else {
            Logger.e(TAG,
                    "the format of streamEntryAddr returned by pass-server is invalid");
            return null;
        }
        return proxyServerParameter;
    }

    /**
     * Does nothing when there is no listener; otherwise it joins the type, mRequestId, the current
     * time in milliseconds and the error code into one status string and passes it to
     * onProgressStatus.
     */
    private void logHelperForNetSDKFailed(String log) {
        if (null == mListener) {
            Logger.d(TAG, "logHelperForNetSDKFailed: mListener is null.");
            return;
        }
        long timestamp = System.currentTimeMillis();
        String jsonString = "{\"type\":\"LCOpenSDKNetSDKFailed\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + timestamp + ",\"code\":" + log + "}";
        mListener.onProgressStatus(jsonString);
    }

    /**
     * Reads the JSON result of prepareRequest and sends the values of six keys to
     * onProgressStatus, one after another in a fixed order: the three P2P-port keys, then the
     * three MTS-URL keys. If the input is null, empty or not JSON, nothing is sent; a parse error
     * is only printed.
     */
    private void logHelperForP2POrMts(String jsonString) {
        if (null == jsonString || jsonString.isEmpty()) {
            return;
        }
        if (null == mListener) {
            Logger.d(TAG, "logHelperForP2POrMts: mListener is null.");
            return;
        }
        try {
            JSONObject payload = new JSONObject(jsonString);
            String value;
            // optString gives a String for each key, so the listener gets one call for each of the
            // six lookups.
            value = payload.optString("LCOpenSDKGetP2PPortBegin");
            if (null != value) {
                mListener.onProgressStatus(value);
            }
            value = payload.optString("LCOpenSDKGetP2PPortOK");
            if (null != value) {
                mListener.onProgressStatus(value);
            }
            value = payload.optString("LCOpenSDKGetP2PPortFail");
            if (null != value) {
                mListener.onProgressStatus(value);
            }

            value = payload.optString("LCOpenSDKGetMtsUrlBegin");
            if (null != value) {
                mListener.onProgressStatus(value);
            }
            value = payload.optString("LCOpenSDKGetMtsUrlOK");
            if (null != value) {
                mListener.onProgressStatus(value);
            }
            value = payload.optString("LCOpenSDKGetMtsUrlFail");
            if (null != value) {
                mListener.onProgressStatus(value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent from TalkerListener.onTalkPlayReady; like the start and stop helpers, it is skipped
     * when there is no listener.
     */
    private void logHelperForTalkBegin() {
        if (null == mListener) {
            Logger.d(TAG, "logHelperForTalkBegin: mListener is null.");
            return;
        }
        long timestamp = System.currentTimeMillis();
        String jsonString = "{\"type\":\"LCOpenSDKTalkBegin\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + timestamp + "}";
        mListener.onProgressStatus(jsonString);
    }

    /**
     * Called by playTalkWithJsonString on the caller's thread, before its task is queued.
     */
    private void logHelperForTalkStart() {
        if (null == mListener) {
            Logger.d(TAG, "logHelperForTalkStart: mListener is null.");
            return;
        }
        long timestamp = System.currentTimeMillis();
        String jsonString = "{\"type\":\"LCOpenSDKTalkStart\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + timestamp + "}";
        mListener.onProgressStatus(jsonString);
    }

    /**
     * Called by stopTalk on the caller's thread, before the teardown task runs.
     */
    private void logHelperForTalkStop() {
        if (null == mListener) {
            Logger.d(TAG, "logHelperForTalkStop: mListener is null.");
            return;
        }
        long timestamp = System.currentTimeMillis();
        String jsonString = "{\"type\":\"LCOpenSDKTalkStop\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + timestamp + "}";
        mListener.onProgressStatus(jsonString);
    }

    /**
     * Uses the value of "className" as the key of a nested object and reads that object's
     * "requestId". For example, {"className":"DirectTalk","DirectTalk":{"requestId":"r1"}} sets
     * mRequestId to "r1". If the nested object is missing, getJSONObject throws and mRequestId
     * stays as it was; if only requestId is missing, it becomes "".
     */
    private void parseRequestIdFromJsonString(String jsonString) {
        if (null == jsonString || jsonString.isEmpty()) {
            return;
        }
        try {
            JSONObject payload = new JSONObject(jsonString);
            String classNameKey = payload.optString("className");
            JSONObject requestPayload = payload.getJSONObject(classNameKey);
            mRequestId = requestPayload.optString("requestId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public LCOpenSDK_TalkerListener getListener() {
        return mListener;
    }

    /**
     * Queues a task that looks up the device, picks an audio mode, a stream id and a stream URL or
     * netsdk handle, works out a key from the platform, then builds a TalkConfig and starts the
     * talker. Failures go to mListener.onTalkResult with type 99, except a cancelled task or a
     * failed computeSecretKey, which return without any callback.
     */
    public void playTalk(final String token, final String deviceId, final int channelId, final String encryptKey,
                         final boolean isOpt, final boolean isTls) {
        Logger.d(TAG, "playTalk...");
        RunnableRest.addTask(new RePlayTalkRunnable() {
            @Override
            public void run(long taskId) {

                // The lock is the class object, so talk setups from all instances run one at a
                // time; stopTalk's task does not take this lock.
                synchronized (LCOpenSDK_Talk.class) {
                    mVideoPlayParameter = null;
                    // The new talker is stored before the device lookup, so if the lookup fails,
                    // mAudioTalker holds a talker that was never started.
                    mAudioTalker = new AudioTalker();

                    // With isOpt set, the status lookup is tagged "/talk".
                    String devTag = isOpt ? "/talk" : "";
                    Device device = getDeviceStatus(token, deviceId, devTag);
                    int audioMode = 0;
                    String url = null;
                    // After each network step a cancelled task returns at once and reports
                    // nothing.
                    if (RunnableRest.getBreakPoint(taskId)) {
                        return;
                    }
                    // The code treats only "0" as success; any other mErrorCode is passed to the
                    // listener as a type-99 result.
                    if (!mErrorCode.equals("0")) {
                        Logger.e(TAG, "PlayTalk:getDeviceStatus is failed.errorCode:[" + mErrorCode + "]." + "\r\n");
                        mListener.onTalkResult(mErrorCode, 99);
                        return;
                    }

                    // fall back to the default device account when none is configured
                    String devUser = device.getDevLoginName();
                    String devPwd = device.getDevLoginPassword();
                    // If either value is empty, both are replaced, so a configured name is never
                    // paired with the fallback password.
                    if (devUser.isEmpty() || devPwd.isEmpty()) {
                        devUser = "deviceuser";
                        devPwd = "DEVICE_PASSWORD";
                    }

                    mVideoPlayParameter = new VideoPlayParameter().setToken(token).setDeviceID(deviceId).
                            setEncryptKey(encryptKey).setPlatForm(device.getPlatForm()).setTls(isTls);

                    Logger.d(TAG, "device.ability: " + device.getAbility());

                    // Later checks override earlier ones: encryption or Easy4ip gives 1, the TCM
                    // ability gives 3, and AH encryption further down gives 4. For example, an
                    // encrypted device with TCM ends at 3, or at 4 if its encryption detail is 1.
                    if (0 != device.getEncryptType()) {
                        audioMode = 1;
                    }

                    if (device.isEasy4ipDevice()) {
                        audioMode = 1;
                    }

                    if (device.getAbility().contains("TCM")) {
                        audioMode = 3;
                    }

                    int encrtptDetail = -1;
                    // When AH is possible, the encryption detail is fetched; if it is 1, the AH
                    // encrypt service is started if needed, and if it still is not running, the
                    // detail drops back to -1 and normal mode is used.
                    if (device.getAbility().contains("AH") && !mVideoPlayParameter.isAhReplay()) {
                        Logger.d(TAG, "===== mVideoParameter.isAhReplay() = " + mVideoPlayParameter.isAhReplay());
                        encrtptDetail = getEncrtptDetail(token, deviceId, "0");
                        if (1 == encrtptDetail) {
                            if (false == LCOpenSDK_Api.isAHEncryptServiceInited()) {
                                Logger.d(TAG, "RePlayTalkRunnable now initAHEncryptService");
                                LCOpenSDK_Api.InitAHEncryptService();
                                if (false == LCOpenSDK_Api.isAHEncryptServiceInited()) {
                                    Logger.e(TAG, "RePlayTalkRunnable initAHEncryptService failed,switch to normal mode");
                                    encrtptDetail = -1;
                                }
                            }
                        }
                    }

                    Logger.d(TAG, "===== outside mVideoParameter.isAhReplay() = " + mVideoPlayParameter.isAhReplay());

                    // Only a detail of 1 switches the stream info to encrypt "4" and the audio
                    // mode to 4.
                    if (encrtptDetail == 1) {
                        device.getStreamInfo().encrypt = "4";
                        audioMode = 4;
                    }

                    String streamId = "first";
                    // The TSVS ability moves the stream to "second", except on NVR devices.
                    if (device.getAbility().contains("TSVS") && !device.getDeviceCatalog().equals("NVR")) {
                        streamId = "second";
                    }

                    // The Easy4ip branch starts the talk on a netsdk handle instead of a URL.
                    // Whatever the outcome, it clears mVideoPlayParameter and returns, so the URL
                    // path below never runs for these devices.
                    if (device.isEasy4ipDevice()) {
                        getEasy4ipP2PPlayAddress(token, deviceId, device);
                        String rtspAddress = null;
                        Logger.d(TAG, "isEasy4ipDevice:" + "rtspAddress:[" + rtspAddress + "]." + "\r\n");

                        // A zero handle means no talk can be started, and the listener gets "-1"
                        // with type 99.
                        long handle = getNetsdk(mVideoPlayParameter.getToken(), mVideoPlayParameter.getDeviceID(), 0);
                        if (0 != handle) {
                            // When channelId is not -1, the config is flagged as using a channel.
                            TalkConfig config = new TalkConfig(mVideoPlayParameter.getToken(), handle, deviceId, devUser, devPwd, channelId != -1, channelId, true);
                            // Every TalkConfig built in this file uses these same depth, pack and
                            // encode values.
                            config.sampleDepth = 16;
                            config.packType = 0;
                            config.encodeType = 14;

                            try
                            {
                                mAudioTalker.setConfigJson(config.toJson());
                                mAudioTalker.setListener(new TalkerListener());

                                int error = mAudioTalker.start();
                                if (error != 0) {
                                    Logger.e(TAG, "isEasy4ipDevice: Handle != 0, playTalk failed.\r\n");
                                    mListener.onTalkResult("-1", 99);
                                }
                            }
                            catch (Exception e)
                            {
                                Logger.e(TAG, e.toString());
                                mListener.onTalkResult("-1", 99);
                            }


                        } else {
                            Logger.d(TAG,
                                    "isEasy4ipDevice: handle == 0 .so return.\r\n");
                            mListener.onTalkResult("-1", 99);
                        }

                        mVideoPlayParameter = null;
                        return;
                    }

                    // With stream info present and a channel of 0 or more, the info is rewritten
                    // as a channel talk request on stream "5" before the URL is built;
                    // createServerParam may return null, and that null is passed on as it is.
                    if (null != device.getStreamInfo()) {
                        if (channelId > -1) {
                            device.getStreamInfo().requestType = "talk";
                            device.getStreamInfo().deviceType = "channel";
                            device.getStreamInfo().streamId = "5";
                            device.getStreamInfo().channelId = String.valueOf(channelId);
                            device.getStreamInfo().isTls = isTls;
                        }

                        ProxyServerParameter proxyServerParameter = createServerParam(device.getStreamInfo().streamEntryAddr);
                        url = getRtspUrl(device.getStreamInfo(), token, deviceId, proxyServerParameter, streamId, isTls);
                        Logger.d(TAG, "device.getStreamInfo() != NULL,rtspAddress:[" + url + "]." + "\r\n");
                        if (RunnableRest.getBreakPoint(taskId)) {
                            return;
                        }
                    } else {
                        // Builds the address suffix. For example, encrypted with TCM on channel 2
                        // gives "/talk/encrypt/TCM/2", and an unencrypted device with channel -1
                        // gives "/talk".
                        String tag = "";
                        if (0 != device.getEncryptType()) {
                            tag = "/encrypt";
                        }

                        if (device.getAbility().contains("TCM")) {
                            tag = tag + "/TCM";
                        }

                        if (channelId > -1) {
                            tag = "/talk" + tag + "/" + channelId;
                        } else {
                            tag = "/talk" + tag;
                        }

                        Logger.d(TAG, "getPlayAddress appendUrl:" + tag);

                        // 5 is chosen when either audio-encode ability is present, otherwise 0.
                        int secondPriorityStreamType = device.getAbility().contains("AudioEncodeControlV2") || device.getAbility().contains("AECV3") ? 5 : 0;
                        url = getPlayAddress(tag, token, deviceId, encrtptDetail == 1, secondPriorityStreamType, isTls);
                        Logger.d(TAG, " device.getStreamInfo() == null, rtspAddress:[" + url + "]." + "\r\n");
                        if (RunnableRest.getBreakPoint(taskId)) {
                            return;
                        }
                    }

                    if (url != null) {
                        String key = "";
                        // The key depends on the platform: platform 2 runs the lowercase MD5 of
                        // encryptKey through Encrypter; platforms 3 and 4 use that MD5 or the
                        // deviceId, depending on the encrypt mode; any other platform keeps the
                        // empty key.
                        if (device.getPlatForm() == 2) {
                            // derive the stream key from the MD5 of the encrypt key
                            try {
                                key = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
                                Encrypter encrypter = new Encrypter();
                                encrypter.init(0);
                                byte out[] = new byte[1024];
                                int outLenArray[] = new int[1];
                                // The array passes the buffer size in and comes back holding the
                                // length actually written.
                                outLenArray[0] = 1024;
                                if (false == encrypter.computeSecretKey(key, out, outLenArray)) {
                                    Logger.e("key", "computeSecretKey failed");
                                    // Returns without calling onTalkResult, so the listener hears
                                    // nothing for this failure.
                                    return;
                                }
                                encrypter.release();

                                // Copies only the reported bytes, so the key string is as long as
                                // the length the encrypter returned and not the full 1024-byte
                                // buffer.
                                byte out1[] = new byte[outLenArray[0]];
                                System.arraycopy(out, 0, out1, 0, outLenArray[0]);
                                key = new String(out1);
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            }
                            Logger.d(TAG, "rtspAddress != null,device.getPlatForm == 2." + "\r\n");

                        } else if (device.getPlatForm() == 3 || device.getPlatForm() == 4) {
                            if (device.getEncryptMode() == 1) {
                                try {
                                    key = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
                                } catch (NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                key = deviceId;
                            }
                            Logger.d(TAG, "rtspAddress != null,device.getPlatForm == 3 || device.getPlatForm() == 4." + "\r\n");
                        }

                        // This is the URL-based TalkConfig, which carries the audio mode and key
                        // chosen above.
                        TalkConfig config = new TalkConfig(mVideoPlayParameter.getToken(), url, deviceId, audioMode, key, devUser, devPwd, channelId, isTls);
                        config.sampleDepth = 16;
                        config.packType = 0;
                        config.encodeType = 14;

                        try
                        {
                            mAudioTalker.setConfigJson(config.toJson());
                            // toJson is called a second time just for logging, with the token and
                            // keys masked.
                            Logger.d(TAG, "TalkJson:" + LCOpenSDK_Utils.removeSensitiveOfString(config.toJson(), new String[]{"AK", "SK", "Pwd", "psk", "pwd", "encryptKey", "decryptKey", "token"}));

                            mAudioTalker.setListener(new TalkerListener());

                            // A non-zero start is reported as "-1" with type 99; success comes
                            // back later through the TalkerListener callbacks.
                            int ret = mAudioTalker.start();
                            if (ret != 0) {
                                Logger.e(TAG, "startTalk Failed[" + ret + "]." + "\r\n");
                                mListener.onTalkResult("-1", 99);
                            }
                            return;
                        }
                        catch (Exception e)
                        {
                            Logger.e(TAG, e.toString());
                            mListener.onTalkResult("-1", 99);
                        }

                    } else {
                        Logger.e(TAG, "rtspAddress == null,so return." + "\r\n");
                        // The URL lookup's mErrorCode is passed on so the listener sees why no
                        // address came back.
                        mListener.onTalkResult(mErrorCode, 99);
                        return;
                    }

                }
            }
        }, "Talk", 1, 0);
    }

    /**
     * Skips the device status lookup: it asks for a pull talk URL and starts a URL talker with
     * audio mode 0. The string channelId is used only for the URL request and the play parameter;
     * the TalkConfig itself gets channel 0.
     */
    public void playTalk(final String token, final String deviceId, final String channelId, final String encryptKey,
                         final boolean isOpt, final boolean isTls) {
        // The token and key are logged as asterisks.
        Logger.d(TAG, "playTalk, token:" + "***" + ", deviceId:" + deviceId + ", channelId:" + channelId
        + ", encryptKey:" + "***" + ", isOpt:" + isOpt + ", isTls:" + isTls);
        RunnableRest.addTask(new RePlayTalkRunnable() {
            @Override
            public void run(long taskId) {
                synchronized (LCOpenSDK_Talk.class) {
                    mVideoPlayParameter = null;
                    mAudioTalker = new AudioTalker();
                    mVideoPlayParameter = new VideoPlayParameter().setToken(token).setDeviceID(deviceId).setChannelIDEx(channelId).setEncryptKey(encryptKey).setOpt(isOpt).setTls(isTls);

                    String url = getTalkRtspUrl(token, deviceId, channelId, "deviceTalk", 200, false, "pull");
                    if (RunnableRest.getBreakPoint(taskId)) {
                        return;
                    }

                    if (null == url) {
                        mListener.onTalkResult(mErrorCode, 99);
                        return;
                    }

                    // An empty or null encryptKey falls back to deviceId as the key.
                    String key = TextUtils.isEmpty(encryptKey) ? deviceId : encryptKey;
                    String devUser = "";
                    String devPwd = "";
                    TalkConfig config = new TalkConfig(mVideoPlayParameter.getToken(), url, deviceId, 0, key, devUser, devPwd, 0, isTls);
                    config.sampleDepth = 16;
                    config.packType = 0;
                    config.encodeType = 14;

                    try
                    {
                        mAudioTalker.setConfigJson(config.toJson());
                        mAudioTalker.setListener(new TalkerListener());

                        int ret = mAudioTalker.start();
                        if (ret != 0) {
                            mListener.onTalkResult("-1", 99);
                        }
                        return;
                    }
                    catch (Exception e)
                    {
                        Logger.e(TAG, e.toString());
                        mListener.onTalkResult("-1", 99);
                    }
                }

            }
        }, "Talk", 1, 0);
    }

    public void playTalk(String token, String deviceId, boolean isOpt, boolean isTls) {
        // Uses channel 0 and passes deviceId in place of the encrypt key.
        playTalk(token, deviceId, 0, deviceId, isOpt, isTls);
    }

    /**
     * Parses the request id and sends the start status on the caller's thread, then queues the
     * work and returns 0 at once, whatever happens later. Unlike playTalk, the task takes no class
     * lock.
     */
    public int playTalkWithJsonString(final String jsonString) {
        parseRequestIdFromJsonString(jsonString);
        logHelperForTalkStart();

        Logger.d(TAG, "playTalkWithJsonString: ");
        RunnableRest listener = new RunnableRest() {
            @Override
            public void run(long taskId) {
                RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
                mBusiness.setupRestApi(config);
                // The returned string is used both as progress input and as the talker config, so
                // it must be JSON with a "code" field.
                String url = mBusiness.prepareRequest(jsonString);
                logHelperForP2POrMts(url);

                mAudioTalker = new AudioTalker();
                try {

                    JSONObject json = new JSONObject(url);
                    if (json.getString("code").equals("0")) {
                        // These audio settings overwrite any values with the same names in the
                        // prepared config.
                        json.put("sampleRate", 8000);
                        json.put("sampleDepth", 16);
                        json.put("encodeType", 14);
                        json.put("packType", 0);
                        json.put("streamSaveDirectory", LCOpenSDK_Utils.getStreamSaveDirectory());
                        mAudioTalker.setConfigJson(json.toString());
                        mAudioTalker.setListener(new TalkerListener());
                        int ret = mAudioTalker.start();
                        if (ret == 0) {
                            // Only DirectTalk gets an immediate type-3 result ("0" or "-1"); other
                            // class names rely on callbacks from the talker. Because mListener is
                            // called directly here, no NetSDKFailed status is added.
                            if (TextUtils.equals(json.getString("className"), "DirectTalk")) {
                                mListener.onTalkResult("0", 3);
                            }
                        } else {
                            if (TextUtils.equals(json.getString("className"), "DirectTalk")) {
                                mListener.onTalkResult("-1", 3);
                            }
                        }
                    } else {
                        // A non-zero code is passed on with the type from the same JSON; a JSON
                        // error is only printed, so the listener gets no result.
                        mListener.onTalkResult(json.getString("code"), json.getInt("type"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        RunnableRest.addTask(listener, "Talk", 1, 0);
        return 0;
    }


    /**
     * Takes effect for the next callback, even during a talk that is already running, because
     * TalkerListener reads the field on each call.
     */
    public void setListener(LCOpenSDK_TalkerListener listener) {
        mListener = listener;
    }

    /**
     * Sends the stop status on the caller's thread, then queues the teardown. The teardown stops
     * the native talk before destroying it, sets the handle to 0 so the control methods fail their
     * guards, and sets mAudioTalker to null.
     */
    public void stopTalk() {
        logHelperForTalkStop();

        Logger.d(TAG, "stopTalk...");
        RunnableRest.addTask(new RunnableRest() {
            @Override
            public void run(long taskId) {
                mVideoPlayParameter = null;
                if (mAudioTalker != null) {
                    if (mAudioTalker.handle != 0) {
                        NativeAudioTalker.stopTalk(mAudioTalker.handle);
                    }
                    if (mAudioTalker.handle != 0) {
                        NativeAudioTalker.destroyAudioTalker(mAudioTalker.handle);
                        mAudioTalker.handle = 0;
                    }

                    mAudioTalker = null;
                } else {
                    Logger.e(TAG, "mAudioTalker is null");
                }
            }
        }, "Talk", 2, 0);
    }

}
