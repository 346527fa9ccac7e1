/*
 * Keeps a server session alive with a background thread that posts a heartbeat on each pass and,
 * after a run of heartbeats, swaps the stored refresh token for a new access token. One shared
 * instance holds the tokens, magicId, API version strings and interval, which callers update while
 * the thread reads them. start launches the loop and stop only clears its flag. While the screen
 * is off each heartbeat and its wait run under a partial wake lock. Failures reach the registered
 * observer as a disconnect code.
 */
package com.android.business.adapter.userexp;

import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import core.client.base.session.SessionInfo;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.adapter.messageexp.MessageAdapter;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthUpdateSessionParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthUpdateSessionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMHeartbeatParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMHeartbeatResp;

public class HeartBeatImp implements HeartBeatInterface {
    /**
     * The %s is filled with brmVersion in send, so setVersion must be called first; with "1.0" the
     * path becomes /evo-apigw/evo-brm/1.0/user/keepalive.
     */
    public static final String HEART_URL = "/evo-apigw/evo-brm/%s/user/keepalive";
    private static final String HEART_URL_REFRESH = "/evo-apigw/evo-oauth/%s/oauth/extend/refresh/token";
    public volatile boolean mIsKeepLive = false;
    public KeepLiveNotifyObserver mObserver = null;
    /**
     * Seconds the loop sleeps between passes; setDuration stores half of the value it is given.
     */
    private volatile int duration = 10;
    private EnvironmentInfo mEnvInfo;
    private volatile String mToken;
    private volatile String refresh_token;
    /**
     * Passes since the last token refresh; reset by start, by a refresh, by a failure and by an
     * interrupted sleep.
     */
    private int keepCount = 0;
    private volatile boolean screenOn = true;
    private String magicId;
    /**
     * A finished Thread cannot be restarted, so start replaces this object with a new thread
     * whenever the current one is not alive.
     */
    private Thread threadEexcute = new Thread(new KeepLiveRunnable(), "HeartBeat");
    private String oauthVersion;
    private String brmVersion;

    /**
     * An empty argument falls back to the stored refresh token. Success stores the new tokens in
     * this object, the environment and the global session config, then returns them. A null
     * response or code 27001000 returns null, and code 27001000 also notifies the observer. Any
     * other reply throws with the server's code.
     */
    public LoginParaInfo refreshToken(String refresh_token) throws BusinessException {
        if (TextUtils.isEmpty(refresh_token)) {
            refresh_token = this.refresh_token;
        }
        LoginParaInfo info = new LoginParaInfo();
        EVOAuthUpdateSessionParam eVOAuthUpdateSessionParam = new EVOAuthUpdateSessionParam("refresh_token", "app_client", "app_client", refresh_token);
        EVOAuthUpdateSessionResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthUpdateSession(String.format(HEART_URL_REFRESH, oauthVersion), eVOAuthUpdateSessionParam));

        if (resp == null) {
            return null;
        }
        if (TextUtils.equals("true", resp.success)) {
            setRefresh_token(resp.data.refresh_token);
            updateToken(resp.data.access_token);
            SessionInfo.ServerConfig.config.setTokens(resp.data.token_type, mToken);
            SessionInfo.ServerConfig.config.token = mToken;
            String magicId = resp.data.magicId;
            // A null or empty magicId keeps the one already stored.
            if (magicId != null && !magicId.equals("")) {
                setMagicId(resp.data.magicId);
                MessageAdapter.getInstance().setMagicId(magicId);
            }
            info.tokenType = resp.data.token_type;
            info.accessToken = resp.data.access_token;
            info.refreshToken = resp.data.refresh_token;
            info.userId = resp.data.userId;
            info.magicId = resp.data.magicId;
        } else if (TextUtils.equals("false", resp.success) && TextUtils.equals(resp.code, "27001000")) {
            notifyDisconnect(27001000);
            return null;
        } else {
            throw new BusinessException(Integer.parseInt(resp.code), resp.errMsg);
        }

        return info;
    }

    private HeartBeatImp() {
    }

    public static HeartBeatImp getInstance() {
        return Instance.instance;
    }

    private void notifyDisconnect(int code) {
        if (mObserver != null) {
            mObserver.disconnectNotify(code);
        }
    }

    /**
     * Posts magicId with the fixed value 3. A failed reply with code 27001007 triggers a refresh
     * with the stored token, and any exception from that refresh reaches the loop.
     */
    private void send() throws BusinessException {
        EVOBRMHeartbeatParam param = new EVOBRMHeartbeatParam(magicId, 3);
        EVOBRMHeartbeatResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMHeartbeat(String.format(HEART_URL, brmVersion), param));
        if (resp != null && TextUtils.equals(resp.success, "false") && TextUtils.equals(resp.code, "27001007")) {
            refreshToken("");
        }
    }

    public int getDuration() {
        return duration;
    }

    public String getMagicId() {
        return magicId;
    }

    public String getToken() {
        return mToken;
    }

    public void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException {
        mEnvInfo = envInfo;
    }

    public void interruptSleep() {
        // Interrupting only cuts the current sleep short. The loop keeps running.
        if (threadEexcute == null || threadEexcute.isInterrupted() || !mIsKeepLive) {
            return;
        }
        try {
            threadEexcute.interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDuration(int duration) {
        // Integer halving: 60 gives a 30 s wait, and 1 gives 0, so passes run back to back.
        this.duration = duration / 2;
    }

    public void setMagicId(String magicId) {
        this.magicId = magicId;
    }

    @Override
    public void setObserver(KeepLiveNotifyObserver observer) {
        mObserver = observer;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScreenOn(boolean isOn) {
        screenOn = isOn;
        // Turning the screen on only sets the flag. Turning it off also wakes the sleeping thread,
        // so the next pass runs at once under a wake lock.
        if (isOn) {
            return;
        }
        screenOn = isOn;
        if (!screenOn) {
            interruptSleep();
        }
    }

    public void setVersion(String brmVersion, String oauthVersion) {
        this.brmVersion = brmVersion;
        this.oauthVersion = oauthVersion;
    }

    @Override
    public void start() {
        mIsKeepLive = true;
        keepCount = 0;
        if (!threadEexcute.isAlive()) {
            threadEexcute = new Thread(new KeepLiveRunnable(), "HeartBeat");
            threadEexcute.start();
        }
    }

    @Override
    public void stop() {
        // The thread sees the cleared flag only after its current send and sleep end.
        mIsKeepLive = false;
    }

    public void updateToken(String newToken) {
        mToken = newToken;
        if (mEnvInfo != null) {
            mEnvInfo.setRestToken(mToken);
        }
    }

    public static class Instance {
        /**
         * Created when Instance is first loaded, which happens on the first getInstance call.
         */
        public static HeartBeatImp instance = new HeartBeatImp();
    }

    public class KeepLiveRunnable implements Runnable {
        @Override
        public void run() {
            while (mIsKeepLive) {
                try {
                    if (!screenOn) {
                        // mEnvInfo must have been set by initEnvironmentInfo before the screen
                        // goes off.
                        PowerManager powerManager = (PowerManager) mEnvInfo.application.getSystemService(Context.POWER_SERVICE);
                        PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "heart");
                        // The lock covers both the send and the sleep so the CPU stays awake for
                        // the full interval. finally releases it even when send throws.
                        wl.acquire();
                        try {
                            send();
                            try {
                                Thread.sleep(duration * 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } finally {
                            wl.release();
                        }
                    } else {
                        // After 16 heartbeats the token is refreshed instead of sending a heartbeat
                        if (keepCount <= 15) {
                            // With keepCount starting at 0, passes 0 through 15 send and pass 16
                            // refreshes, so each cycle is 17 passes.
                            keepCount++;
                            send();
                        } else {
                            keepCount = 0;
                            refreshToken(refresh_token);
                        }
                    }
                } catch (BusinessException e) {
                    e.printStackTrace();
                    keepCount = 0;
                    // Clearing the flag ends this thread, so a later start call creates a new one.
                    mIsKeepLive = false;

                    notifyDisconnect(e.errorCode);
                    break;
                }

                try {
                    // The screen-off branch has already slept under its wake lock, so this sleep
                    // runs only when the screen is on.
                    if (screenOn) {
                        Thread.sleep(duration * 1000);
                    }
                } catch (InterruptedException e) {
                    // An interrupted wait restarts the count, so sixteen heartbeats come before
                    // the next refresh, and the loop continues at once.
                    keepCount = 0;

                    e.printStackTrace();
                }

            }

        }
    }

}
