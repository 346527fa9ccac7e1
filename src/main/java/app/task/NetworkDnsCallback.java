/*
 * Network callback for the login screen: whenever a network becomes available, it passes the
 * device's first DNS server to the SDK as its custom DNS.
 */
package app.task;

import android.net.ConnectivityManager;
import android.net.Network;

import com.talberel.dhdemo.activity.LoginActivity;
import com.lorreno.opensdk.LCOpenSDK_Utils;

import app.util.DnsUtils;

public class NetworkDnsCallback extends ConnectivityManager.NetworkCallback {
    public final LoginActivity activity;

    public NetworkDnsCallback(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        // 配置可信任的DNS服务器域名IP
        LCOpenSDK_Utils.setCustomDNS(DnsUtils.firstDnsServer(activity.getApplicationContext()), 500);
    }
}
