/*
 * Handles the login task's result for the login screen. On success it saves the server address,
 * the credentials and the user's group id to preferences, closes the progress dialog and moves to
 * the organization tree screen. On failure it closes the dialog and shows a toast.
 */
package app.task;

import android.content.Intent;

import app.async.task.LifecycleTask;
import app.util.PreferenceUtils;

import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.talberel.darwin.R;
import com.talberel.dhdemo.activity.LoginActivity;
import com.talberel.dhdemo.activity.OrganizationTreeActivity;

public class LoginCallback implements LifecycleTask.ResultCallback {
    public final LoginActivity activity;
    public final String ip;
    public final String port;
    public final String username;
    public final String password;

    public LoginCallback(LoginActivity loginActivity, String ip, String port, String username, String password) {
        activity = loginActivity;
        this.ip = ip;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onSuccess(Object value) {
        UserInfo userInfo = (UserInfo) value;
        PreferenceUtils.putString("ip",ip);
        PreferenceUtils.putString("port",port);
        PreferenceUtils.putString("username",username);
        PreferenceUtils.putString("password",password);
        // The group id attribute may be a String or a Long; any other type, or null, stores an
        // empty id.
        Object groupId = userInfo.getExtandAttributeValue("groupId");
        String id ="";
        if (groupId instanceof String){
            id =  (String)groupId;
        }else if (groupId instanceof Long){
            id =  groupId.toString();
        }
        PreferenceUtils.putString("group_id",id);

        activity.dismissProgress();
        activity.startActivity(new Intent(activity,OrganizationTreeActivity.class));
        // Finishing the login screen takes it off the back stack, so Back does not return to it.
        activity.finish();
    }

    @Override
    public void onFailure(BusinessException exception) {
        activity.dismissProgress();
        // This error code gets its own already-logged-in message; every other error shows the
        // generic failure text.
        if (exception.errorCode == 28110053){
            activity.showToast("用户已登录");
        }else {
            activity.showToast(activity.getString(R.string.login_failed));
        }

    }
}
