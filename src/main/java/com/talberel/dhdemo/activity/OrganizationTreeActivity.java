/*
 * Hosts the organization tree fragment and wires push handling for the logged-in session. initData
 * registers an EventHub with the shared data adapter for messages and alarms, starts two named
 * threads that dispatch from it, and binds ReconnectService. When a close command arrives, the
 * bound service's reconnect flag is cleared and a re-login runs on a new thread with the saved
 * credentials. Pressing back twice within two seconds ends the process.
 */
package com.talberel.dhdemo.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.task.BaseActivity;
import organization.tree.OrganizationTreeFragment;
import demo.app.main.push.AlarmDispatchRunnable;
import demo.app.main.push.EventDispatchRunnable;
import demo.app.main.push.EventHub;
import demo.app.main.push.PushMessageListener;
import demo.app.main.push.ReconnectLoginTask;
import app.util.PreferenceUtils;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.common.PushMessageCode;
import com.android.business.exception.BusinessException;
import com.talberel.darwin.R;
import com.talberel.dhdemo.push.ReconnectService;

import java.util.Objects;

public class OrganizationTreeActivity extends BaseActivity implements PushMessageListener {
    public long lastBackPressTime = 0;
    public ReconnectService reconnectService;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ReconnectService.LocalBinder binder = (ReconnectService.LocalBinder) service;
            // Binding is asynchronous, so reconnectService stays null until this runs. A
            // disconnect does not clear it.
            reconnectService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public void onPushMessage(Context context, Intent intent, int action, String json, String alias) {
        if (action == PushMessageCode.DPSDK_CMD_CMS_CLOSE.getValue()) {
            // A local copy is taken so the null check and the task use the same service even if
            // the field changes meanwhile.
            final ReconnectService service = reconnectService;
            // A close message that comes before the service is bound is dropped, with no retry.
            if (service == null) {
                return;
            }
            // The flag is cleared before the re-login thread starts.
            service.reconnectEnabled = false;

            final String uuid = PreferenceUtils.getString("uuid", null);
            final String username = PreferenceUtils.getString("username", null);
            final String password = PreferenceUtils.getString("password", null);

            // Only username and password must be present. uuid may be null and is passed on as it
            // is.
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password) ) {
                ReconnectLoginTask reconnectLoginTask = new ReconnectLoginTask(service, username, password, uuid);
                new Thread(reconnectLoginTask).start();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_organization_tree;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        EventHub eventHub = new EventHub();
        eventHub.messageListener = this;

        DataAdapterInterface dataAdapter = DataAdapterImpl.getInstance();
        try {
            dataAdapter.registerMessageCallback(eventHub);
            // AlarmCallback is an inner class created on this hub, so alarms reach the same
            // EventHub that the dispatch threads read.
            dataAdapter.registerAlarmMessageCallback(eventHub.new AlarmCallback());
        } catch (BusinessException e) {
            e.printStackTrace();
        }

        // 启动消息分发线程
        EventDispatchRunnable eventDispatchRunnable = new EventDispatchRunnable(eventHub);
        // The thread names make the two dispatch loops easy to spot in thread dumps.
        new Thread(eventDispatchRunnable, "eventDispatchThread").start();

        // 启动告警分发线程
        AlarmDispatchRunnable alarmDispatchRunnable = new AlarmDispatchRunnable(eventHub);
        new Thread(alarmDispatchRunnable, "alarmDispatchThread").start();

        // 注册重连服务
        eventHub.alarmListener = this;
        Intent intent = new Intent(OrganizationTreeActivity.this, ReconnectService.class);
        // BIND_AUTO_CREATE starts the service if it is not running, and it stays bound until
        // onDestroy unbinds it.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(supportFragmentManager);
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, new OrganizationTreeFragment(), null);
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long time = System.currentTimeMillis();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press always shows the hint, because lastBackPressTime starts at 0.
            // Example: a press at t=10000 shows the toast, a press at t=11500 (1500 ms later)
            // exits, and a press at t=12500 (2500 ms later) only shows the toast again.
            if ((time - lastBackPressTime) > 2000) {
                // The clock is read again here instead of reusing time. The two values differ by
                // at most a few milliseconds.
                lastBackPressTime = System.currentTimeMillis();
                String message = getString(R.string.press_again_exit_app);
                showToast(message);
            } else {
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            // Returning true consumes the back key, so the default finish never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
