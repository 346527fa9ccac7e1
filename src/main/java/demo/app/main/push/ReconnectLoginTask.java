/*
 * Runnable that logs in once with the stored account and device uuid. Only a login that returns
 * without a BusinessException sets the service's reconnectEnabled flag back to true. A failed
 * login leaves the flag as it was and only prints the stack trace.
 */
package demo.app.main.push;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.exception.BusinessException;
import com.talberel.dhdemo.push.ReconnectService;

/**
 * 重新登录：用保存的账号登录一次，成功后重新允许重连
 */
public class ReconnectLoginTask implements Runnable {
    public final ReconnectService service;
    public final String username;
    public final String password;
    public final String uuid;

    public ReconnectLoginTask(ReconnectService service, String username, String password, String uuid) {
        this.service = service;
        this.username = username;
        this.password = password;
        this.uuid = uuid;
    }

    @Override
    public void run() {
        try {
            DataAdapterImpl.getInstance().login(username, password, "1", uuid, 2, 0);
            // This line runs only after login returns, so a throwing login skips it and
            // reconnecting stays off.
            service.reconnectEnabled = true;
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }
}
