// Stand-in: the ads library's network watcher; capabilities are the current network's, written under the class lock.
package core;

import android.net.NetworkCapabilities;

public class NetworkMonitor {
    public NetworkCapabilities capabilities;
}
