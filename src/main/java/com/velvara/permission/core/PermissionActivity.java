/*
 * Runs a runtime permission request from the intent extras "permissions" and "requestCode"
 * (default 42). It then turns the system's answer into a callback or a follow-up dialog. The
 * result handler reads the shared Session singleton, so the caller must have stored the matching
 * requestCode and a PermissionRequester.Request config there before this activity is launched.
 * Denied permissions go into a retry group or a settings group. Any dialog is shown on the
 * requester's own context, because this activity finishes on every path after a result arrives.
 */
package com.velvara.permission.core;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import app.permission.OpenSettingsClickListener;
import app.permission.PermissionRequester;
import app.permission.PermissionDeniedListener;
import app.permission.PermissionDismissListener;
import app.permission.PermissionRequestListener;
import app.session.Session;

import com.talberel.darwin.R;

import java.util.ArrayList;

/**
 * 权限申请界面
 */
public class PermissionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the activity is being restored, so the request is not sent a
        // second time.
        if (savedInstanceState == null) {
            handlePermissionIntent(getIntent());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 对Activity进行复用
     */
    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is read directly, because getIntent() still returns the intent the
        // activity was started with.
        handlePermissionIntent(intent);
    }

    public final void handlePermissionIntent(Intent intent) {
        // 获取申请的权限列表
        String[] permissions = intent.getStringArrayExtra("permissions");
        // 获取请求码
        int requestCode =  intent.getIntExtra("requestCode", 42);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A subclass that implements the validator gets to check the request code before the
            // system request goes out.
            if (this instanceof ActivityCompat.RequestPermissionsRequestCodeValidator){
                ((ActivityCompat.RequestPermissionsRequestCodeValidator)this).validateRequestPermissionsRequestCode(requestCode);
            }
            // 申请权限
            this.requestPermissions(permissions, requestCode);
        } else {
            // Below M there is no runtime prompt; ActivityCompat posts the check results to the main
            // looper only when this instance implements the result callback.
            if (this instanceof ActivityCompat.OnRequestPermissionsResultCallback){
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
        }

    }

    /**
     * 申请权限结果
     * @param requestCode 请求码
     * @param permissions 权限列表
     * @param grantResults 结果列表
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        Session session = Session.SessionHolder.instance;
        // A result with any other code skips all callbacks and dialogs, but the activity still
        // reaches finish() below.
        if (session.requestCode == requestCode) {
            ArrayList<String> deniedPermissions;
            ArrayList<String> settingsPermissions;
            boolean allGranted = true;
            // 初始化授权组以及必须的权限组
            deniedPermissions = new ArrayList<>();
            settingsPermissions = new ArrayList<>();
            // 循环遍历授权情况
            for (int i = 0; i < permissions.length; i++) {
                // 当某一个权限被拒绝了，整个就不算全允许了
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    // After a denial, a false rationale result means the user will not be prompted
                    // again, so the permission goes to the settings group. Below M the check is
                    // skipped and every denial goes there. Example: LOCATION denied with rationale
                    // true goes to deniedPermissions; with false it goes to settingsPermissions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && shouldShowRequestPermissionRationale(permissions[i])) {
                        // 普通队列
                        deniedPermissions.add(permissions[i]);
                    } else {
                        // 必须队列
                        // 弹框设置
                        settingsPermissions.add(permissions[i]);
                    }
                }
            }
            // With no config stored, nothing is reported to anyone and the activity simply
            // finishes.
            if (session.config != null) {
                // 申请到所有权限
                if (allGranted) {
                    ((PermissionRequester.Request) session.config).requester.callback.onAllGranted();
                    // 申请被拒绝或永久被拒绝
                } else {
                    // The lists are copied into arrays because the message builder and the dialog
                    // listeners take String[].
                    String[] deniedPermission = new String[deniedPermissions.size()];
                    deniedPermissions.toArray(deniedPermission);
                    String[] setPermission = new String[settingsPermissions.size()];
                    settingsPermissions.toArray(setPermission);
                    // 存在被永久禁止的权限，引导去设置界面
                    if(setPermission.length > 0) {
                        // setCancelable(false) means the user must choose one of the two buttons;
                        // back or an outside tap does not dismiss the dialog.
                        PermissionRequester.Request callback = (PermissionRequester.Request) session.config;
                        // The dialog is built on callback.requestContext, not on this activity, which is
                        // finished straight after.
                        new AlertDialog.Builder(callback.requestContext)
                                .setCancelable(false)
                                .setTitle(R.string.permission_title_setting)
                                .setMessage(String.format(callback.requestContext.getString(R.string.permission_request_due_to_reject_never),
                                        PermissionRequester.buildPermissionMessage(callback.requester, setPermission)))
                                .setPositiveButton(R.string.permission_apply_setting, new OpenSettingsClickListener(callback))
                                .setNegativeButton(R.string.permission_cancel, new PermissionDismissListener(callback))
                                .create()
                                .show();
                    }else{
                        // 说明原因后再次申请
                        PermissionRequester.Request callback = (PermissionRequester.Request) session.config;
                        // The retry button carries only the rationale-eligible permissions, which
                        // reach this branch only when the settings group is empty.
                        new AlertDialog.Builder(callback.requestContext)
                                .setCancelable(false)
                                .setTitle(R.string.permission_title_description)
                                .setMessage(String.format(callback.requestContext.getString(R.string.permission_request_due_to_reject),
                                        PermissionRequester.buildPermissionMessage(callback.requester, deniedPermission)))
                                .setPositiveButton(R.string.permission_apply_request, new PermissionRequestListener(callback, deniedPermission))
                                .setNegativeButton(R.string.permission_cancel, new PermissionDeniedListener(callback))
                                .create()
                                .show();
                    }

                }
            }
        }
        // finish() runs on every path, including a mismatched request code; the dialogs live on
        // requestContext, so they remain after this activity closes.
        finish();
    }
}
