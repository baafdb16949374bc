/*
 * Builds the main screen in onCreate in a fixed order. It lays the window out edge to edge,
 * inflates activity_main by hand into a HomeBinding, starts a billing service connection whose
 * outcome goes to a PremiumCheckListener, and then ties the toolbar to the NavController of the
 * nav host fragment. onSupportNavigateUp reuses the appBarConfiguration built there, so it depends
 * on onCreate having run. The companion's initializeMobileAds returns at once for premium users.
 * Otherwise it registers a BannerAdInitializer, and later callers are only queued while an
 * initialization is already marked in progress.
 */
package com.fenleza.videosdownloader.presentation.feature_list

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings
import com.fenleza.videosdownloader.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import d3.d_2
import d3.m_2
import d3.s_2
import dagger.hilt.android.AndroidEntryPoint
import f9.i_2
import javax.inject.Inject
import app.main.ActionDispatcher
import app.main.BannerAdInitializer
import app.main.BaseHiltActivity
import app.main.NavDestinationListener
import app.main.NavigationKey
import app.main.PremiumCheckListener
import repository.PreferencesRepository
import app.ui.HomeBinding
import y7.p2_2
import y7.q2_2
import y7.r2_2
import y7.r_2
import z8.d20
import z8.mj
import z8.v10
import z8.wk
import z8.ws

/**
 * [MainActivity] hosts the [NavHostFragment] and the top toolbar and connects them to the
 * navigation controller
 */

@AndroidEntryPoint
class MainActivity : BaseHiltActivity() {

    /**
     * Filled in by Hilt injection. initializeMobileAds reads it to return early for premium users.
     */
    @Inject
    lateinit var sharedPrefsRepo: PreferencesRepository

    /**
     * Set in onCreate and read by onSupportNavigateUp; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding: HomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // Lets content draw behind the status and navigation bars, so inset handling falls to the
        // views themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        // every child view of the layout is required
        val contentView = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each of the five required children is found by id and cast to a nullable type. A missing
        // id throws NullPointerException naming the resource, and a view of another type throws
        // ClassCastException, so layout edits to these ids fail here at startup.
        val adView = ViewBindings.findChildViewById(contentView, R.id.adView) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.adView)
            )
        val appBarLayout = ViewBindings.findChildViewById(contentView, R.id.appBarLayout2) as AppBarLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.appBarLayout2)
            )
        val navHostContainer = ViewBindings.findChildViewById(contentView, R.id.nav_host_fragment_content_main) as FragmentContainerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        contentView.resources.getResourceName(R.id.nav_host_fragment_content_main)
            )
        val toolbarView = ViewBindings.findChildViewById(contentView, R.id.toolbar) as MaterialToolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.toolbar)
            )
        val widgetContainer = ViewBindings.findChildViewById(contentView, R.id.widget) as FragmentContainerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.widget)
            )
        // The root must be a ConstraintLayout or the cast throws. Arguments are positional and
        // follow HomeBinding's parameter order.
        binding = HomeBinding(
            contentView as ConstraintLayout,
            adView,
            appBarLayout,
            navHostContainer,
            toolbarView,
            widgetContainer
        )
        setContentView(binding.rootView as View)

        // billingClient is built from true, this activity and ad.a_2(0). The branches below start
        // its connection, and each outcome decided here is passed to premiumCheckListener.a as an
        // s_2 value.
        val billingClient = d_2(
            true,
            this,
            ad.a_2(0)
        )
        val premiumCheckListener = PremiumCheckListener(this, billingClient)
        // Checks run in order. When n() is true, s_2.h is reported; when a equals 1, s_2.d is
        // reported; when a equals 3, s_2.i is reported. None of these three branches binds again,
        // and only the last branch starts a new connection.
        if (billingClient.n()) {
            i_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            premiumCheckListener.a(s_2.h)
        } else if (billingClient.a == 1) {
            i_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
            premiumCheckListener.a(s_2.d)
        } else if (billingClient.a == 3) {
            i_2.e(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            premiumCheckListener.a(s_2.i)
        } else {
            // a is set to 1 before binding, so another start attempt made now takes the a == 1
            // branch. Each failure path below sets it back to 0.
            billingClient.a = 1
            billingClient.d.c()
            i_2.d("BillingClient", "Starting in-app billing setup.")
            // g holds the object built with premiumCheckListener and is the one handed to
            // bindService. When binding succeeds, no result is reported from this method.
            billingClient.g = d3.r_2(billingClient, premiumCheckListener)
            // This implicit intent is limited to the com.android.vending package. It is turned
            // into an explicit one below because bindService needs an explicit intent.
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val services: List<ResolveInfo>? = billingClient.e.packageManager.queryIntentServices(intent, 0)
            // Only the first resolved service is used. A null or empty result is treated as
            // billing being unavailable and reports s_2.c.
            if (services != null && !services.isEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    // The package must match exactly and the service must have a name; otherwise
                    // the device is treated as lacking a valid Play Store.
                    if ("com.android.vending" == packageName && name != null) {
                        val componentName = ComponentName(packageName, name)
                        val explicitIntent = Intent(intent)
                        explicitIntent.component = componentName
                        // Passes billingClient.b under the key playBillingLibraryVersion.
                        explicitIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                        // A false return means no binding was made. a returns to 0 and s_2.c is
                        // reported, as in the other three failure paths.
                        if (billingClient.e.bindService(explicitIntent, billingClient.g, 1)) {
                            i_2.d("BillingClient", "Service was bonded successfully.")
                        } else {
                            i_2.e("BillingClient", "Connection to Billing service is blocked.")
                            billingClient.a = 0
                            i_2.d("BillingClient", "Billing service unavailable on device.")
                            premiumCheckListener.a(s_2.c)
                        }
                    } else {
                        i_2.e("BillingClient", "The device doesn't have valid Play Store.")
                        billingClient.a = 0
                        i_2.d("BillingClient", "Billing service unavailable on device.")
                        premiumCheckListener.a(s_2.c)
                    }
                } else {
                    billingClient.a = 0
                    i_2.d("BillingClient", "Billing service unavailable on device.")
                    premiumCheckListener.a(s_2.c)
                }
            } else {
                billingClient.a = 0
                i_2.d("BillingClient", "Billing service unavailable on device.")
                premiumCheckListener.a(s_2.c)
            }
        }

        // The cast throws if supportFragmentManager holds no fragment with this id, which comes
        // from the nav host container in activity_main.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHostFragment.navController
            ?: throw IllegalStateException("NavController is not available before onCreate()")

        // Built from the graph, so only its start destination counts as top level. When navigateUp
        // finds no destination to go up to, NavigationKey runs as the fallback.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph).setFallbackOnNavigateUpListener(NavigationKey()).build()

        with(binding) {
            (toolbar as MaterialToolbar).apply {
                // Keeps the toolbar title and up icon in step with the current destination.
                NavigationUI.setupWithNavController(this, navController, appBarConfiguration)
                // Replaces the click listener set just above with one that calls navigateUp using
                // the same configuration, so the NavigationKey fallback still applies.
                setNavigationOnClickListener { NavigationUI.navigateUp(navController, appBarConfiguration) }
                setOnMenuItemClickListener(ActionDispatcher(0, this@MainActivity, navController))
            }

            // NavDestinationListener receives this activity and is called on destination changes
            // of this controller.
            navController.addOnDestinationChangedListener(NavDestinationListener(this@MainActivity))
        }
    }

    /**
     * The navigation handling decides first, and super.onSupportNavigateUp() runs only when it returns false.
     * appBarConfiguration must already be set by onCreate.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Finds the controller through the nav host view rather than a stored field, which needs
        // the content view set in onCreate.
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main)
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    companion object {

        const val INITIAL_STATE = 0

        /**
         * The premium check comes first, so for premium users no listener is created and nothing
         * below runs.
         */
        fun initializeMobileAds(activity: MainActivity) {
            val sharedPreferencesRepository = activity.sharedPrefsRepo
            if (sharedPreferencesRepository.isPremium())
                return

            val initializationListener = BannerAdInitializer(activity)
            val settingManager = r2_2.c()
            // Under the lock on settingManager.a there are three cases. While c is true, the
            // listener is only added to b and the method returns. When d is true, the listener is
            // called at once with b(). Otherwise this caller sets c, adds itself to b and goes on.
            // For example, two calls where the first has already set c leave both listeners in b,
            // and only the first continues.
            synchronized(settingManager.a) {
                if (settingManager.c) {
                    settingManager.b.add(initializationListener)
                    return
                }
                if (settingManager.d) {
                    initializationListener.a(settingManager.b())
                    return
                }
                settingManager.c = true
                settingManager.b.add(initializationListener)
            }
            // This part runs under a separate lock, settingManager.e. A RemoteException from the
            // first three calls is passed to d20.h with a message, and the method carries on.
            synchronized(settingManager.e) {
                try {
                    settingManager.a(activity)
                    settingManager.f.T1(q2_2(settingManager))
                    settingManager.f.H3(ws())
                } catch (e: RemoteException) {
                    d20.h("MobileAdsSettingManager initialization failed", e)
                }
                mj.a(activity)
                // The first pair of checks that is true decides the path: wk.a with the mj.Q8
                // lookup runs m_2 on v10.a, and wk.b with the same lookup runs p2_2 on v10.b.
                // Otherwise settingManager.e(activity) runs on the calling thread. The casts throw
                // ClassCastException if a value is not a Boolean.
                if (wk.a.e() as Boolean && r_2.d.c.a(mj.Q8) as Boolean) {
                    d20.b("Initializing on bg thread")
                    v10.a.execute(m_2(settingManager, activity))
                } else if (wk.b.e() as Boolean && r_2.d.c.a(mj.Q8) as Boolean) {
                    v10.b.execute(p2_2(settingManager, activity))
                } else {
                    d20.b("Initializing on calling thread")
                    settingManager.e(activity)
                }
            }
        }
    }
}
