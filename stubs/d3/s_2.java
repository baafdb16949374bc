// Stand-in for Play Billing's fixed results (shrunk to d3.s_2; not served).
package d3;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class s_2 {
    public static final BillingResult c = new BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
    public static final BillingResult d = new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR);
    public static final BillingResult h = new BillingResult(BillingClient.BillingResponseCode.OK);
    public static final BillingResult i = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
}
