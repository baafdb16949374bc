// Stand-in for Play Billing's client (BillingClientImpl, shrunk to d3.d_2; not served). The device
// has no store: a connection never comes and purchases are none, unless a test adds one.
package d3;

import android.content.Context;
import android.content.ServiceConnection;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

public final class d_2 extends BillingClient {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b = "4.0.0";
    public final Broadcasts d = new Broadcasts();
    public final Context e;
    public ServiceConnection g;
    public final PurchasesUpdatedListener listener;
    public final List<Purchase> purchases = new ArrayList<>();

    public d_2(boolean pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /** isReady */
    public boolean n() {
        return a == 2 && g != null;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(n() ? s_2.h : s_2.i, n() ? new ArrayList<>(purchases) : new ArrayList<>());
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) purchase.acknowledged = true;
        }
        listener.onAcknowledgePurchaseResponse(n() ? s_2.h : s_2.i);
    }

    /** The purchases-updated broadcast registration; no store sends one. */
    public static final class Broadcasts {
        public boolean registered;

        public void c() {
            registered = true;
        }
    }
}
