/*
 * Runs the login screen: it checks the typed server address, port and credentials, points the
 * shared data adapter at that server and starts an asynchronous login. initView finds the fields
 * and must run before initData, which fills them from stored preferences. initListener prepares
 * the SDK once: custom DNS, a network callback, the adapter implementation, environment info and
 * message callbacks. The network callback registered there is removed again in onDestroy.
 */
package com.talberel.dhdemo.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.core.AppEnvironment;
import app.core.MessageLogger;
import app.task.BaseActivity;
import app.task.LoginCallback;
import app.task.LoginTask;
import app.task.NetworkDnsCallback;
import app.async.task.LifecycleTask;
import app.util.DnsUtils;
import app.util.PreferenceUtils;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.talberel.darwin.R;
import com.lorreno.opensdk.LCOpenSDK_Utils;

import java.util.Objects;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    public static final int IDLE_STATE = 0;
    public TextInputEditText ipInput;
    public TextInputEditText portInput;
    public TextInputEditText usernameInput;
    public TextInputEditText passwordInput;
    public TextView loginButton;
    public String uuid;
    private NetworkDnsCallback networkDnsCallback;

    static {
        // Runs once when the class is first loaded, so these native libraries are in place before
        // any method of this activity touches the SDK.
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("dslalien");
        System.loadLibrary("dsl");
        System.loadLibrary("CommonSDK");
        System.loadLibrary("DPRTSPSDK");
        System.loadLibrary("DPExpressStream");
        System.loadLibrary("RtpOUdpStream");
    }

    @Override
    public void onClick(View view) {

        // Only the login button's id is handled, so any other view passed in is ignored.
        if (view.getId() == R.id.tv_login) {
            Editable usernameEditable = usernameInput.getText();
            // Fails fast with a NullPointerException if the field has no Editable, instead of
            // going on with a missing value.
            Objects.requireNonNull(usernameEditable);
            String username = usernameEditable.toString().trim();

            Editable passwordEditable = passwordInput.getText();
            Objects.requireNonNull(passwordEditable);
            String password = passwordEditable.toString().trim();

            Editable ipEditable = ipInput.getText();
            Objects.requireNonNull(ipEditable);
            String ip = ipEditable.toString().trim();

            Editable portEditable = portInput.getText();
            Objects.requireNonNull(portEditable);
            String port = portEditable.toString().trim();

            // Credentials are checked before the address, so if both are blank only the
            // username/password message is shown. A username of only spaces trims to "" and counts
            // as empty.
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                showToast(getString(R.string.username_and_password_cannot_empty));
                return;
            }

            if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
                showToast(getString(R.string.ip_and_port_cannot_empty));
                return;
            }

            // 初始化数据服务器
            try {
                // The adapter is a shared singleton, so this server setting is also what the login
                // task started below will use.
                DataAdapterInterface dataAdapterInterface = DataAdapterImpl.getInstance();
                // A port past the int range shows "Login failed" and stops the login. A
                // BusinessException is only logged, and the login still goes ahead.
                dataAdapterInterface.initServer(ip, Integer.parseInt(port));
            } catch (NumberFormatException e) {
                showToast(getString(R.string.login_failed));
                return;
            } catch (BusinessException e) {
                e.printStackTrace();
            }

            String loginTip = getString(R.string.logging_in);

            // The dialog is shown only when it exists and is not already up, so a second tap
            // during login does not rebuild it. The loading layout is set after show() and the
            // text view is looked up in that layout, so these steps must stay in this order.
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.setContentView(R.layout.view_loading_layout);
                TextView tx_content = progressDialog.findViewById(R.id.tx_content);
                tx_content.setText(loginTip);
            }

            // The task and its callback get the same four trimmed values, so the callback works
            // with exactly what was sent.
            LoginTask loginTask = new LoginTask(LoginActivity.this, ip, port, username, password);
            new LifecycleTask<>(loginTask).startWithResult(LoginActivity.this, new LoginCallback(LoginActivity.this, ip, port, username, password));
        }
    }

    @Override
    public void onDestroy() {
        // The callback is only set on API 24 and above, so on older devices this step is skipped.
        // Setting it to null keeps a second call from unregistering twice.
        if (networkDnsCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(networkDnsCallback);
            networkDnsCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initListener() {
        // 设置自定义DNS域名服务器地址
        LCOpenSDK_Utils.setCustomDNS(DnsUtils.firstDnsServer(getApplicationContext()), 500);

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // registerDefaultNetworkCallback exists only from Android N. Below that no callback is
        // kept and networkDnsCallback stays null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            networkDnsCallback = new NetworkDnsCallback(LoginActivity.this);
            connectivityManager.registerDefaultNetworkCallback(networkDnsCallback);
        }

        // 创建数据服务适配器
        try {
            DataAdapterInterface dataAdapterInterface = DataAdapterImpl.getInstance();
            // The adapter implementation is chosen by its fully qualified class name, so renaming
            // or moving that class breaks it here at run time, not at compile time.
            dataAdapterInterface.createDataAdapter("com.android.business.adapter.DataAdapterDaErWenImpl");
        } catch (BusinessException e) {
            e.printStackTrace();
        }

        // 工具类初始化
        PreferenceUtils.context = getApplicationContext();

        // 初始化sdk的环境信息
        EnvironmentInfo build = new EnvironmentInfo();
        build.setHttps(true);
        try {
            // If the package lookup fails, the version name stays unset and setup goes on.
            build.setVersionName(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Uses only the language code of the current locale, for example "en" for English (US).
        build.setLanguage(getResources().getConfiguration().locale.getLanguage());
        build.setApplication(getApplication());
        build.setClientType("Android");

        try {
            DataAdapterInterface dataAdapter = DataAdapterImpl.getInstance();
            dataAdapter.initEnvironmentInfo(build);

            // 应用环境
            AppEnvironment app = AppEnvironment.AppEnvironmentHolder.instance;
            // The environment is kept in AppEnvironment only if the adapter accepted it. If
            // initEnvironmentInfo throws, this assignment is skipped.
            app.environmentInfo = build;
        } catch (BusinessException e) {
            e.printStackTrace();
        }

        // 消息注册
        MessageLogger logger = MessageLogger.MessageLoggerHolder.instance;
        try {
            DataAdapterInterface dataAdapter;
            dataAdapter = DataAdapterImpl.getInstance();
            // One logger instance gets both ordinary and alarm messages.
            dataAdapter.registerMessageCallback(logger);
            dataAdapter.registerAlarmMessageCallback(logger);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // A missing key gives null, and setText(null) leaves the field empty, so a first launch
        // shows blank fields.
        String username = PreferenceUtils.getString("username", null);
        String password = PreferenceUtils.getString("password", null);
        String ip = PreferenceUtils.getString("ip", null);
        String port = PreferenceUtils.getString("port", null);

        // The stored uuid is only kept in this field. It is not shown in any input.
        uuid = PreferenceUtils.getString("uuid", null);

        usernameInput.setText(username);
        passwordInput.setText(password);
        ipInput.setText(ip);
        portInput.setText(port);
    }

    @Override
    public void initView() {
        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_password);

        ipInput = findViewById(R.id.et_ip);
        portInput = findViewById(R.id.et_port);

        loginButton = findViewById(R.id.tv_login);
        loginButton.setOnClickListener(this);
    }
}
