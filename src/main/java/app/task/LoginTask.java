/*
 * Background supplier that signs in. It makes sure the login screen has a client UUID, points the
 * data adapter at the given server and logs in. It returns the user info that LoginCallback
 * receives as its success value.
 */
package app.task;

import android.text.TextUtils;

import app.async.task.LifecycleTask;
import app.util.PreferenceUtils;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.entity.UserInfo;
import com.talberel.dhdemo.activity.LoginActivity;

import java.util.UUID;

public class LoginTask implements LifecycleTask.ResultSupplier {
    public final LoginActivity activity;
    public final String ip;
    public final String port;
    public final String username;
    public final String password;

    public LoginTask(LoginActivity loginActivity, String ip, String port, String username, String password) {
        activity = loginActivity;
        this.ip = ip;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public Object get() throws Exception {
        // A UUID is generated only when the activity has none, and it is saved under "uuid" in
        // preferences.
        if (TextUtils.isEmpty(activity.uuid)) {
            activity.uuid = UUID.randomUUID().toString();
            PreferenceUtils.putString("uuid", activity.uuid);
        }

        // initServer must run before login; a port that is not a number makes parseInt throw
        // NumberFormatException out of get().
        DataAdapterImpl.getInstance().initServer(ip, Integer.parseInt(port));
        UserInfo info = DataAdapterImpl.getInstance().login(username, password, "1", activity.uuid, 2, 0);
        return info;
    }
}
