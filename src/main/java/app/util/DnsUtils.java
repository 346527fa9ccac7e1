/*
 * Looks up the active network's link properties and returns its first DNS server as a text
 * address.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.net.InetAddress;
import java.util.List;

public class DnsUtils {

    /**
     * The address of the current network's first DNS server, or null with no active network.
     */
    public static String firstDnsServer(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        // Each step passes null along instead of calling on it, so no network, no link properties,
        // a null list or an empty list all end in null.
        LinkProperties properties = network == null ? null : manager.getLinkProperties(network);
        List<InetAddress> servers = properties == null ? null : properties.getDnsServers();
        return servers == null || servers.isEmpty() ? null : servers.get(0).getHostAddress();
    }
}
