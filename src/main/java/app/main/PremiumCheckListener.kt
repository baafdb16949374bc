/*
 * Reacts to the billing connection result to decide premium status: after a successful setup it
 * queries subscriptions, acknowledges purchased but unacknowledged ones and stores each order id
 * as premium. A failed setup, a failed query, no subscriptions, a pending purchase or a disconnect
 * each lead to MainActivity.initializeMobileAds instead. Both billing callbacks are bridged to
 * coroutines with CompletableDeferred.
 */
package app.main

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.fenleza.videosdownloader.presentation.feature_list.MainActivity
import kotlinx.coroutines.CompletableDeferred

class PremiumCheckListener(
    private val activity: MainActivity,
    private val billingClient: BillingClient
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The work runs in the activity's lifecycle scope, paused while the activity is below
            // STARTED, so the awaits below suspend instead of blocking the callback.
            activity.lifecycleScope.launchWhenStarted {
                val queryParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
                // The async query callback completes the deferred, and await suspends until that
                // result arrives.
                val result = queryParams.let { param ->
                    CompletableDeferred<PurchasesResult>().also { deferred ->
                        billingClient.queryPurchasesAsync(param) { queryResult, purchases ->
                            deferred.complete(PurchasesResult(queryResult, purchases))
                        }
                    }
                }.await()

                if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (result.purchasesList.isNotEmpty()) {
                        for (purchase in result.purchasesList) {
                            // A pending subscription grants no premium; ads are initialized for it
                            // and the loop moves on to the next purchase.
                            val isPending = purchase.purchaseState == Purchase.PurchaseState.PENDING
                            if (isPending) {
                                MainActivity.initializeMobileAds(activity)
                            } else {
                                val isAcknowledged = purchase.isAcknowledged
                                if (!isAcknowledged) {
                                    val purchaseToken = purchase.purchaseToken
                                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchaseToken)
                                        .build()

                                    // The acknowledgement is awaited but its response code is not
                                    // inspected; premium is stored next either way.
                                    CompletableDeferred<BillingResult>().also { deferred ->
                                        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { ackResult ->
                                            deferred.complete(ackResult)
                                        }
                                    }.await()
                                }
                                val orderId = purchase.orderId
                                activity.sharedPrefsRepo.setPremium(orderId)
                            }
                        }
                    } else {
                        // With no subscriptions, any stored premium status is cleared before ads
                        // are initialized.
                        activity.sharedPrefsRepo.clearPremium()
                        MainActivity.initializeMobileAds(activity)
                    }
                } else {
                    MainActivity.initializeMobileAds(activity)
                }
            }
        } else {
            MainActivity.initializeMobileAds(activity)
        }
    }

    /**
     * Losing the billing connection falls back to ads, with no reconnect attempted here.
     */
    override fun onBillingServiceDisconnected() {
        MainActivity.initializeMobileAds(activity)
    }
}
