// Stand-in for Play Billing's service connection (shrunk to d3.r_2; not served). No store answers
// on the device, so a connection that comes is reported as billing unavailable.
package d3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public final class r_2 implements ServiceConnection {
    private final d_2 client;
    private final BillingClientStateListener listener;

    public r_2(d_2 client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 0;
        listener.onBillingSetupFinished(s_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}
