/*
 * Wraps the user-facing REST calls of a platform gateway as one process-wide object: login and
 * logout, sub-system version discovery, menu rights, password change, push token and subscription
 * settings, and map server setup. Each network call goes through the shared mobile API from
 * DataAdapterDaErWenImpl and RetrofitHelperProxy.executeCall, and versioned calls build their path
 * by formatting a sub-system version into a URI template. initEnvironmentInfo must run before
 * login and before any method that reads sub-system versions, since those versions live in the
 * environment info; login fills them when they are empty. A successful login stores tokens in the
 * shared SessionInfo configuration and the heartbeat singleton, then starts the heartbeat. The
 * heartbeat's disconnect callback reports at most one push message to the registered observer per
 * login.
 */
package com.android.business.adapter.userexp;

import android.support.v4.util.SimpleArrayMap;

import android.text.TextUtils;

import core.client.base.session.SessionInfo;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.adapter.groupexp.GroupDataAdapterImp;
import com.android.business.adapter.mapexp.MapDataAdapterImp;
import com.android.business.adapter.mapexp.MapDataAdapterInterface;
import com.android.business.adapter.mapexp.MapDataAdapterWebImpl;
import com.android.business.callback.IMessageCallback;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.common.PushMessageCode;
import com.android.business.entity.AppUpdateInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.android.business.expressSDK.entity.LoginInfo;
import com.android.business.utils.PreferencesHelper;
import com.android.business.utils.RSAUtils;
import com.talberel.autonet.dataadapterdaerwen.IMobileApi;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMConfigGetEmapInfoParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMConfigGetEmapInfoResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMUserGetRightUsersParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLoginParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLoginResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthModifyPWDParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthModifyPWDResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthPublicKeyResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetUserDetailResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetUserMenusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMInstallPackageResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMSubSystemVersionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMVersionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVORUNSDbQuerySettingResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkPhonesetUserDeviceTokenParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkPhonesetUserSubscribeStatusParam;
import com.talberel.autonet.dataadapterdaerwen.bean.VSLVersionGetVersionResp;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The single instance is created eagerly in the nested Instance holder. The private constructor
 * keeps other code from creating more.
 */
public class UserAdapterImp implements UserAdapterInterface {
    /**
     * In each template, %s takes a sub-system version, and URI_EVO_USER takes a user id as well.
     * For example, formatting URI_LOGIN_URI with "v1" gives
     * /evo-apigw/evo-oauth/v1/oauth/extend/token.
     */
    private static final String URI_EVO_APP_VERSION = "/evo-apigw/evo-brm/%s/resources-info/get-resource";
    private static final String URI_EVO_PASSWORD_CHANGE = "/evo-apigw/evo-oauth/%s/oauth/change/password";
    private static final String URI_EVO_USER = "/evo-apigw/evo-brm/%s/user/%s";
    private static final String URI_EVO_VERSION = "/evo-apigw/evo-brm/version";
    private static final String URI_EVO_VERSION_SUB = "/evo-apigw/evo-brm/%s/config/get-version";
    private static final String URI_GET_EMAP_CONFIG = "/evo-apigw/admin/API/BRM/Config/GetEmapInfo";
    private static final String URI_GET_MENU_RIGHT = "/evo-apigw/evo-brm/%s/user/get-menus";
    private static final String URI_GET_PUBLICKEY = "/evo-apigw/evo-oauth/%s/oauth/public-key";
    private static final String URI_GET_Right_Users = "/evo-apigw/admin/API/BRM/User/GetRightUsers";
    private static final String URI_GET_SUBSCRIBE_STATUS = "/evo-apigw/admin/API/vtalk/phone/user/subscribe/status";
    private static final String URI_GET_VERSION = "/evo-apigw/videoService/version";
    private static final String URI_LOGIN_URI = "/evo-apigw/evo-oauth/%s/oauth/extend/token";
    private static final String URI_LOGOUT = "/evo-apigw/evo-oauth/%s/oauth/logout";
    private static final String URI_SET_DEVICE_TOKEN = "/evo-apigw/admin/API/vtalk/phone/user/device/token";
    private static final String URI_SET_SUBSCRIBE_STATUS = "/evo-apigw/admin/API/vtalk/phone/user/subscribe/status";
    private static final String URL_GET_SQLITE_CONFIG = "/evo-apigw/evo-runs-adapt/%s/cloud/db/query-setting";
    /**
     * Sent as the client type when fetching menus. getSqliteConfig also compares a module status
     * against it, and a match yields 0.
     */
    private static final int APP_Client = 3;
    /**
     * A new LoginInfo is made on each login attempt that passes the input checks, before any auth
     * request, so a failed attempt still replaces it. getUserName and getEncryptPswd read it and
     * assume a login has run.
     */
    private LoginInfo mLoginInfo;
    /**
     * Null until getUserGetMenuRights runs; while it is null, hasMenuRight grants every key.
     */
    private MenuRightInfo mMenuRight;
    private int mWebPort;
    private IMessageCallback mMessageObserver;
    /**
     * Set only after a successful login. Cleared by logout and by the first reported disconnect,
     * which limits the observer to one disconnect message per login.
     */
    private boolean isLoginSus;
    /**
     * Set by initEnvironmentInfo. While it is null, login returns null and getSubSystemVersion
     * returns at once; the other version-reading methods require it to be set.
     */
    private EnvironmentInfo mEnvInfo;
    /**
     * Starts empty; hasMenuRight treats any key absent from it as permitted.
     */
    private SimpleArrayMap<String, String[]> moduleKeyMap;


    private UserAdapterImp() {
        this.mWebPort = 80;
        this.mMessageObserver = null;
        this.isLoginSus = false;
        this.mEnvInfo = null;
        this.moduleKeyMap = new SimpleArrayMap();
    }

    /**
     * Writes into the shared session config. login first clears it to an empty string and sets the
     * new access token only after authentication succeeds.
     */
    private void updateToken(String accessToken) {
        SessionInfo.ServerConfig.config.token = accessToken;
    }

    /**
     * Fetches the map server address as "host:port" and splits it at the first colon into ip and
     * port; the flag chooses an https or http scheme. It first installs the native map adapter and
     * probes it with a channel query; if that probe throws error 25, the web adapter is installed
     * with the same address. Probe errors with any other code are caught and dropped. If the
     * address is empty or has no colon, an empty MapServerInfo is returned and no adapter is
     * changed.
     */
    @Override
    public MapServerInfo getMapServerInfo(boolean mapDataAdapterInterface) throws BusinessException {
        SessionInfo session = SessionInfo.ServerConfig.config;
        BRMConfigGetEmapInfoParam param = new BRMConfigGetEmapInfoParam(session.clientType, session.clientVersion, session.clientMac, session.clientPushId, "BRM.Config.GetEmapInfo", new BRMConfigGetEmapInfoParam.DataBean("/evo-apigw/admin/API/BRM/Config/GetEmapInfo"));
        BRMConfigGetEmapInfoResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMConfigGetEmapInfo("/evo-apigw/admin/API/BRM/Config/GetEmapInfo", param));
        MapServerInfo mapServerInfo = new MapServerInfo();
        if (result != null && result.data != null) {
            String addr = result.data.addr;
            if (!TextUtils.isEmpty(addr) && addr.contains(":")) {
                mapServerInfo.setIp(addr.substring(0, addr.indexOf(":")));
                mapServerInfo.setPort(addr.substring(addr.indexOf(":") + 1));
                String address = mapServerInfo.getIp() + ":" + mapServerInfo.getPort();
                DataAdapterDaErWenImpl mobileApi = DataAdapterDaErWenImpl.getInstance();
                mobileApi.setMapAdapterImpl(MapDataAdapterImp.getInstance());
                MapDataAdapterInterface instanceMap = MapDataAdapterImp.getInstance();
                StringBuilder mapServerAddress = new StringBuilder();
                if (mapDataAdapterInterface) {
                    mapServerAddress.append("https://");
                } else {
                    mapServerAddress.append("http://");
                }
                mapServerAddress.append(address);
                instanceMap.setMapServerAddress(mapServerAddress.toString());
                try {
                    // The probe result is ignored; only whether it throws matters for choosing the
                    // adapter.
                    mobileApi.queryEMapChannel("1000000$1$0$0");
                } catch (BusinessException e) {
                    // On error 25, switch to the web map adapter
                    if (e.errorCode == 25) {
                        mobileApi.setMapAdapterImpl(MapDataAdapterWebImpl.getInstance());
                        mapServerAddress = new StringBuilder();
                        if (mapDataAdapterInterface) {
                            mapServerAddress.append("https://");
                        } else {
                            mapServerAddress.append("http://");
                        }
                        mapServerAddress.append(address);
                        MapDataAdapterWebImpl.getInstance().setMapServerAddress(mapServerAddress.toString());
                    }
                }
            }
        }
        return mapServerInfo;
    }

    /**
     * Reads data.users straight from the result, so it expects the call to return a response that
     * carries data.
     */
    @Override
    public List<String> getUsersByResourceId(String eventId) throws BusinessException {
        SessionInfo sessionInfo = SessionInfo.ServerConfig.config;
        BRMUserGetRightUsersParam param = new BRMUserGetRightUsersParam(sessionInfo.clientType, sessionInfo.clientVersion, sessionInfo.clientMac, sessionInfo.clientPushId, "BRM.User.GetRightUsers", new BRMUserGetRightUsersParam.DataBean("/evo-apigw/admin/API/BRM/User/GetRightUsers", eventId));
        return RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMUserGetRightUsers("/evo-apigw/admin/API/BRM/User/GetRightUsers", param)).data.users;
    }

    /**
     * Returns null without any request when the environment info is unset, the name or password is
     * empty, or the name is the literal "null". With login == 0, userpsw is the plain password,
     * which is RSA-encrypted with a per-user public key and exchanged for tokens. Any other value
     * treats userpsw as a refresh token handed to HeartBeatImp.refreshToken. On success, tokens
     * are spread to the session, the environment and the heartbeat, the database type is loaded
     * and the heartbeat is started. Failures throw BusinessException.
     */
    @Override
    public UserInfo login(String userName, String userpsw, String type, String device, int login) throws BusinessException {
        UserInfo userInfo = null;
        LoginParaInfo mLoginParaInfo;
        if ((this.mEnvInfo != null) && (!TextUtils.isEmpty(userName)) && (!TextUtils.isEmpty(userpsw)) && (!userName.equals("null"))) {
            // Version discovery is done lazily here because the oauth and brm versions read next
            // are needed to build the auth paths.
            if (this.mEnvInfo.isVersionEmpty()) {
                getSubSystemVersion(null);
            }
            String authVersion = this.mEnvInfo.getSubVersion("evo-oauth");
            this.updateToken("");
            String BRMVersion = this.mEnvInfo.getSubVersion("evo-brm");
            // The heartbeat gets both versions before any token exists, so its own requests can
            // use the right paths.
            HeartBeatImp.getInstance().setVersion(BRMVersion, authVersion);

            mLoginInfo = new LoginInfo();
            mLoginInfo.userName = userName;

            // 0: log in with the password, otherwise refresh with the given token
            if (login == 0) {
                mLoginInfo.password = userpsw;
                EVOAuthPublicKeyResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthPublicKey(String.format(URI_GET_PUBLICKEY, authVersion), userName));
                String publicKey;
                // A missing response or a null public key both end in error 1 below.
                if ((result != null) && ((publicKey = result.data.publicKey) != null)) {
                    String encrypter = RSAUtils.publicEncrypt(userpsw, publicKey);
                    EVOAuthLoginParam loginParam = new EVOAuthLoginParam("password", userName, encrypter, "app_client", "app_client", publicKey);
                    EVOAuthLoginResp loginResult = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthLogin(String.format(URI_LOGIN_URI, authVersion), loginParam));
                    if ((loginResult != null) && (loginResult.data != null) && loginResult.success) {
                        mLoginParaInfo = new LoginParaInfo();
                        mLoginParaInfo.tokenType = loginResult.data.token_type;
                        mLoginParaInfo.accessToken = loginResult.data.access_token;
                        mLoginParaInfo.refreshToken = loginResult.data.refresh_token;
                        mLoginParaInfo.userId = loginResult.data.userId;
                        mLoginParaInfo.magicId = loginResult.data.magicId;
                        // The refresh token is persisted in preferences under USER_PSW_HELP; only
                        // the password path does this.
                        PreferencesHelper.getInstance(this.mEnvInfo.application).set("USER_PSW_HELP", mLoginParaInfo.refreshToken);
                    } else {
                        if (loginResult == null) {
                            throw new BusinessException(1);
                        }
                        // getCode must parse as an int; otherwise NumberFormatException escapes
                        // instead of a BusinessException.
                        if (Integer.parseInt(loginResult.getCode()) == 28110068) {
                            throw new BusinessException(28110068);
                        }
                        throw new BusinessException(Integer.parseInt(loginResult.getCode()));
                    }
                } else {
                    throw new BusinessException(1);
                }
            } else {
                // A null result from the refresh is reported as error 27001000.
                mLoginParaInfo = HeartBeatImp.getInstance().refreshToken(userpsw);
                if (mLoginParaInfo == null) {
                    throw new BusinessException(27001000);
                }
            }
            // The token is stored in three places in turn: the session tokens, the environment's
            // Authorization value and the heartbeat's refresh token. For example, type "bearer"
            // and token "abc" give Authorization "bearer abc".
            SessionInfo.ServerConfig.config.setTokens(mLoginParaInfo.tokenType, mLoginParaInfo.accessToken);
            this.mEnvInfo.setAuthorization(mLoginParaInfo.tokenType + " " + mLoginParaInfo.accessToken);
            HeartBeatImp.getInstance().setRefresh_token(mLoginParaInfo.refreshToken);
            this.updateToken(mLoginParaInfo.accessToken);

            UserInfo mUser = new UserInfo();
            mUser.setName(userName);
            mUser.setUserId(mLoginParaInfo.userId);
            mUser.setMagicId(mLoginParaInfo.magicId);
            mUser.setRefreshToken(mLoginParaInfo.refreshToken);
            mUser.setAccessToken(mLoginParaInfo.accessToken);
            mLoginInfo.userId = mLoginParaInfo.userId;
            // The flag is set before the heartbeat starts, so a disconnect from the very first
            // beat is still reported.
            this.isLoginSus = true;
            // initSqliteConfig catches its own errors, so a failed database-setting query does not
            // fail the login.
            initSqliteConfig();
            startHeartBeatThread(mLoginParaInfo.accessToken, mLoginParaInfo.magicId, 20);

            userInfo = mUser;
        }
        return userInfo;
    }

    /**
     * Returns the eagerly created holder instance.
     */
    public static UserAdapterInterface getInstance() {
        return UserAdapterImp.Instance.instance;
    }

    /**
     * On BusinessException the trace is printed and the environment's db type is left as it was.
     */
    private void initSqliteConfig() {
        int moudule;
        try {
            moudule = this.getSqliteConfig();
            this.mEnvInfo.setDbType(moudule);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Duration, magic id, token and observer are all set before start(), so the heartbeat never
     * runs without them.
     */
    private void startHeartBeatThread(String accessToken, String magicId, int duration) {
        HeartBeatImp.getInstance().setDuration(duration);
        HeartBeatImp.getInstance().setMagicId(magicId);
        HeartBeatImp.getInstance().updateToken(accessToken);
        HeartBeatImp.getInstance().setObserver(new HeartBeatInterface.KeepLiveNotifyObserver() {
            @Override
            public void disconnectNotify(int sessionInValidOrNetException) {
                if (UserAdapterImp.this.isLoginSus && UserAdapterImp.this.mMessageObserver != null) {
                    JsonObject msgJson = new JsonObject();
                    // Disconnect code 27001000 is reported as cmd 27001007; any other code is
                    // reported as the DPSDK_CMD_CMS_CLOSE value. The message is a JSON object
                    // holding only "cmd".
                    msgJson.addProperty("cmd", sessionInValidOrNetException == 27001000 ? 27001007 : PushMessageCode.DPSDK_CMD_CMS_CLOSE.getValue());
                    UserAdapterImp.this.mMessageObserver.callback(msgJson.toString());
                    // Clearing the flag keeps later disconnects of this session from reaching the
                    // observer.
                    UserAdapterImp.this.isLoginSus = false;
                }

            }
        });
        HeartBeatImp.getInstance().start();
    }

    private void stopHeartBeatThread() {
        HeartBeatImp.getInstance().stop();
    }

    /**
     * Returns an empty string before any login attempt; after one, returns whatever sipNum the
     * LoginInfo holds.
     */
    @Override
    public String getCallNumber() throws BusinessException {
        return this.mLoginInfo == null ? "" : this.mLoginInfo.sipNum;
    }

    @Override
    public String getEncryptPswd() {
        return this.mLoginInfo.encryptPswd;
    }

    /**
     * Copies platform, softwareVersion and protocolVersion into the user's extended attributes. A
     * null response leaves the user unchanged.
     */
    @Override
    public void getPlatform(UserInfo userInfo) throws BusinessException {
        VSLVersionGetVersionResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().vSLVersionGetVersion(URI_GET_VERSION));
        if (result != null) {
            userInfo.setExtandAttributeValue("platform", result.data.platform);
            userInfo.setExtandAttributeValue("softwareVersion", result.data.softwareVersion);
            userInfo.setExtandAttributeValue("protocolVersion", result.data.protocolVersion);
        }
    }

    /**
     * Scans the module list for the first module whose code is "evo-event", ignoring case, and
     * maps its status: status 3 gives 0, any other status gives 1. For example, a status of 2
     * returns 1. If the response, its data or its list is missing, or no module matches, the
     * result is 0.
     */
    @Override
    public int getSqliteConfig() throws BusinessException {
        int sqlSetting = 0;
        String moduleVersion = this.mEnvInfo.getSubVersion("evo-event");
        IMobileApi api = DataAdapterDaErWenImpl.getInstance().getiMobileApi();
        EVORUNSDbQuerySettingResp result = RetrofitHelperProxy.executeCall(api.eVORUNSDbQuerySetting(String.format(URL_GET_SQLITE_CONFIG, moduleVersion)));
        if (result != null) {
            EVORUNSDbQuerySettingResp.DataBean data = result.data;
            if ((data != null) && (data != null)) {
                List<EVORUNSDbQuerySettingResp.DataBean.ModuleListBean> moduleCode = data.moduleList;
                if (moduleCode != null) {
                    Iterator moduleIterator = moduleCode.iterator();
                    while (moduleIterator.hasNext()) {
                        EVORUNSDbQuerySettingResp.DataBean.ModuleListBean moduleListBean = (EVORUNSDbQuerySettingResp.DataBean.ModuleListBean) moduleIterator.next();
                        if ("evo-event".equalsIgnoreCase(moduleListBean.moduleCode)) {
                            sqlSetting = moduleListBean.status == APP_Client ? 0 : 1;
                            break;
                        }
                    }
                }
            }
        }
        return sqlSetting;
    }

    /**
     * Queries only when the cached versions are empty. It first gets the brm version, then uses it
     * to fetch the per-system list and stores each name and version pair. Any missing piece
     * returns early, and then the brm version is not pushed to GroupDataAdapterImp. When versions
     * are already cached, it only pushes the brm version.
     */
    @Override
    public void getSubSystemVersion(String mac) throws BusinessException {
        if (this.mEnvInfo == null) {
            return;
        }
        if (this.mEnvInfo.isVersionEmpty()) {
            EVOBRMVersionResp brmResult = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMVersion(URI_EVO_VERSION));
            if (brmResult == null) {
                return;
            }
            EVOBRMVersionResp.DataBean brmVersion = brmResult.data;
            if ((brmVersion == null) || TextUtils.isEmpty(brmVersion.version)) {
                return;
            }
            String version = brmResult.data.version;
            EVOBRMSubSystemVersionResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMSubSystemVersion(String.format(URI_EVO_VERSION_SUB, version), mac));
            if ((result == null) || (result.data == null) || (result.data.versionInfo == null)) {
                return;
            }
            Iterator versionIterator = result.data.versionInfo.iterator();

            while (versionIterator.hasNext()) {
                EVOBRMSubSystemVersionResp.DataBean.VersionInfoBean versionInfo = (EVOBRMSubSystemVersionResp.DataBean.VersionInfoBean) versionIterator.next();
                this.mEnvInfo.putSubVersion(versionInfo.systemName, versionInfo.version);
            }
        }
        String brmPostVersion = this.mEnvInfo.getSubVersion("evo-brm");
        GroupDataAdapterImp.getInstance().setBrmVersion(brmPostVersion);
    }

    /**
     * Always returns null.
     */
    @Override
    public List<String> getUserFunction() throws BusinessException {
        return null;
    }

    /**
     * A fresh MenuRightInfo replaces the old one before the response is checked. After this call
     * mMenuRight is non-null even on an empty response, so hasMenuRight stops granting keys by
     * default.
     */
    @Override
    public MenuRightInfo getUserGetMenuRights() throws BusinessException {
        String uri = String.format(URI_GET_MENU_RIGHT, this.mEnvInfo.getSubVersion("evo-brm"));
        EVOBRMGetUserMenusResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMGetUserMenus(uri, APP_Client));
        this.mMenuRight = new MenuRightInfo();
        if (result != null && (result.data != null) && (result.data.value != null)) {
            // The server list is copied into a new list before it is stored.
            ArrayList<String> arr = new ArrayList();
            arr.addAll(result.data.value);
            this.mMenuRight.setMenuRights(arr);
        }
        return this.mMenuRight;
    }

    @Override
    public String getUserName() {
        return this.mLoginInfo.userName;
    }

    /**
     * Reads data.subscribeStatus straight from the result, so it expects a response that carries
     * data.
     */
    @Override
    public String getUserSubscribeStatus() throws BusinessException {
        return RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressvtalkPhonegetUserSubscribeStatus(URI_GET_SUBSCRIBE_STATUS)).data.subscribeStatus;
    }

    /**
     * Asks for the resource "AndroidPackage" with the argument 1 and copies five fields from the
     * response into a new AppUpdateInfo; a null response returns null.
     */
    @Override
    public AppUpdateInfo getVersion() throws BusinessException {
        String brmVersion = this.mEnvInfo.getSubVersion("evo-brm");
        EVOBRMInstallPackageResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMInstallPackage(String.format(URI_EVO_APP_VERSION, brmVersion), 1, "AndroidPackage"));
        if (result != null) {
            AppUpdateInfo updateInfo = new AppUpdateInfo();
            updateInfo.setChangelog(result.data.changelog);
            updateInfo.setUrl(result.data.url);
            updateInfo.setVersion(result.data.version);
            updateInfo.setMobileRequireVersion(result.data.mobileRequireVersion);
            updateInfo.setFileSize(result.data.fileSize);
            return updateInfo;
        } else {
            return null;
        }
    }

    public int getWebPort() {
        return 80;
    }

    /**
     * Only the first element of the mapped key array is checked. For example, if "video" maps to
     * {"M1"}, the result is true only when the fetched menu rights contain "M1"; an unmapped key
     * or unfetched rights return true.
     */
    @Override
    public boolean hasMenuRight(String moduleKey) {
        String[] keys = moduleKeyMap.get(moduleKey);
        return (this.mMenuRight == null || keys == null) ? true : this.mMenuRight.getMenuRights().contains(keys[0]);
    }

    /**
     * Must run before login or any version-dependent call; it only stores the reference.
     */
    @Override
    public void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException {
        this.mEnvInfo = envInfo;
    }

    /**
     * Builds the user-detail path with the evo-event version. On a successful response it saves
     * the user's default org code in preferences under USER_DEFAULT_ORG_ID, and returns true only
     * when isInitialPassword equals 1.
     */
    @Override
    public boolean isInitialPassword(String userId) throws BusinessException {
        String version = this.mEnvInfo.getSubVersion("evo-event");
        EVOBRMGetUserDetailResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMGetUserDetail(String.format("/evo-apigw/evo-brm/%s/user/%s", version, userId)));
        if ((result != null) && (result.data != null) && TextUtils.equals(result.success, "true")) {
            PreferencesHelper.getInstance(this.mEnvInfo.application).set("USER_DEFAULT_ORG_ID", result.data.defaultOrgCode);
            if (result.data.isInitialPassword == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is cleared before the heartbeat stops, so a disconnect raised while stopping is not
     * reported. Any error from the logout request is printed and dropped, so the method returns
     * true whatever the server replies.
     */
    @Override
    public boolean logout() throws BusinessException {
        this.isLoginSus = false;
        this.stopHeartBeatThread();
        String version = this.mEnvInfo.getSubVersion("evo-oauth");
        try {
            DataAdapterDaErWenImpl dataAdapterDaErWenImpl = DataAdapterDaErWenImpl.getInstance();
            IMobileApi iMobileApi = dataAdapterDaErWenImpl.getiMobileApi();
            String uri = String.format(URI_LOGOUT, version);
            RetrofitHelperProxy.executeCall(iMobileApi.eVOAuthLogout(uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Fetches a public key for userId, RSA-encrypts both the old and the new password with it, and
     * sends them with oldPWD and the key. Returns true only when the reply's success field is
     * "true". A null key response or a null key throws error 1.
     */
    @Override
    public boolean modifyPWD(String userId, String oldPWD, String userPswNew, String userPwsOld) throws BusinessException {
        String modPswVersion = this.mEnvInfo.getSubVersion("evo-oauth");
        String version = this.mEnvInfo.getSubVersion("evo-event");
        boolean modPswSuc = false;
        EVOAuthPublicKeyResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthPublicKey(String.format("/evo-apigw/evo-oauth/%s/oauth/public-key", modPswVersion), userId));
        if (result != null) {
            String publicKey = result.data.publicKey;
            if (publicKey != null) {
                String encrypterUserPswOld = RSAUtils.publicEncrypt(userPwsOld, publicKey);
                String encrypterUserPswNew = RSAUtils.publicEncrypt(userPswNew, publicKey);
                EVOAuthModifyPWDParam modifyPWDParam = new EVOAuthModifyPWDParam(oldPWD, userId, encrypterUserPswOld, encrypterUserPswNew, publicKey);
                EVOAuthModifyPWDResp modifyPWDResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthModifyPWD(String.format(URI_EVO_PASSWORD_CHANGE, modPswVersion), modifyPWDParam));
                modPswSuc = (modifyPWDResp != null) && TextUtils.equals(modifyPWDResp.success, "true");
                return modPswSuc;
            }
        }
        throw new BusinessException(1);
    }

    @Override
    public void setCallback(IMessageCallback comMessageCallback) {
        this.mMessageObserver = comMessageCallback;
    }

    /**
     * The locale is sent in Locale.toString form, for example "en_US".
     */
    @Override
    public void setUserDeviceToken(String token, String guid, String appId) throws BusinessException {
        String language = Locale.getDefault().toString();
        ExpressvtalkPhonesetUserDeviceTokenParam param = new ExpressvtalkPhonesetUserDeviceTokenParam(appId, guid, token, language);
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressvtalkPhonesetUserDeviceToken(URI_SET_DEVICE_TOKEN, param));
    }

    @Override
    public void setUserSubscribeStatus(String subscribeStatus) throws BusinessException {
        ExpressvtalkPhonesetUserSubscribeStatusParam param = new ExpressvtalkPhonesetUserSubscribeStatusParam(subscribeStatus);
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressvtalkPhonesetUserSubscribeStatus(URI_SET_SUBSCRIBE_STATUS, param));
    }

    /**
     * Only stores the port; the constructor defaults it to 80.
     */
    @Override
    public void setWebPort(int port) {
        this.mWebPort = port;
    }

    @Override
    public void undate() {
    }

    /**
     * The instance is created when this holder class is first used, and getInstance returns it.
     */
    public static class Instance {
        public static UserAdapterImp instance = new UserAdapterImp();
    }
}
