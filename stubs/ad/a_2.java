// Stand-in for the purchases-updated listener the billing client is built with (shrunk to ad.a_2).
// The device has no store, so no update arrives; one that does is logged.
package ad;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class a_2 implements PurchasesUpdatedListener {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.v("BillingClient", "Purchases updated: " + billingResult.getResponseCode());
    }
}
