/*
 * Robolectric tests of PermissionActivity's flow: welcome page, permissions page, policy links and
 * the permission request. startHost runs before each test, start() builds a new activity, and
 * page() reads the fragment shown in its initial nav host. The request test answers the runtime
 * request by hand, first with every permission denied and then with every permission granted, and
 * checks for the explanation dialog and then for MainActivity being launched.
 */
package com.fenleza.videosdownloader.presentation.feature_permissions

import android.Manifest
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.common_features.privacy.PrivacyPolicyFragment
import com.fenleza.videosdownloader.presentation.common_features.terms.TermsFragment
import com.fenleza.videosdownloader.presentation.feature_list.MainActivity
import com.fenleza.videosdownloader.presentation.feature_permissions.permission_screen.FragmentPermissionsScreen
import com.fenleza.videosdownloader.presentation.feature_permissions.welcome_screen.FragmentWelcomeScreen
import com.fenleza.videosdownloader.presentation.idle
import com.fenleza.videosdownloader.presentation.startHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    @Before
    fun host() = startHost()

    private fun start() = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
    private fun PermissionActivity.page(): Fragment = supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_initial)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun welcomeLeadsToPermissionsAndIsSkippedNextStart() {
        val first = start()
        assertTrue(first.page() is FragmentWelcomeScreen)
        first.requireViewById<TextView>(R.id.button).performClick()
        idle()
        assertTrue(first.page() is FragmentPermissionsScreen)
        // A newly started activity skips the welcome page once the welcome button has been tapped,
        // so that choice outlasts the first activity.
        assertTrue(start().page() is FragmentPermissionsScreen)
    }

    @Test
    fun linksOpenPrivacyPolicyAndTerms() {
        val activity = start()
        val privacy = activity.requireViewById<TextView>(R.id.privacy)
        val text = privacy.text as Spanned
        // Sorting by start offset makes links[0] the first link in the text (privacy) and links[1]
        // the second (terms).
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        links[0].onClick(privacy)
        idle()
        val policy = activity.page() as PrivacyPolicyFragment
        assertEquals("file:////android_asset/privacy_policy.html",
            shadowOf(policy.requireView().requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Back returns to the page that holds the links before the second one is tapped.
        activity.onBackPressed()
        idle()
        links[1].onClick(privacy)
        idle()
        val terms = activity.page() as TermsFragment
        assertEquals("file:////android_asset/terms.html", shadowOf(terms.requireView().requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun allowAsksTheSdkListThenOpensMainOrShowsTheDialog() {
        val activity = start()
        activity.requireViewById<TextView>(R.id.button).performClick()
        idle()
        activity.requireViewById<TextView>(R.id.allow).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // The four media permissions the activity asks for on the SDK the tests run on.
        val expected = arrayOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        assertArrayEquals(expected, request.requestedPermissions)
        // With every result denied, the activity shows a dialog whose message is base_text.
        activity.onRequestPermissionsResult(request.requestCode, expected, IntArray(4) { PackageManager.PERMISSION_DENIED })
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(activity.getString(R.string.base_text),
            ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString())

        activity.requireViewById<TextView>(R.id.allow).performClick()
        val again = shadowOf(activity).lastRequestedPermission
        // The grant is also recorded on the shadow application, so permission checks agree with
        // the result delivered next.
        shadowOf(activity.application).grantPermissions(*expected)
        activity.onRequestPermissionsResult(again.requestCode, expected, IntArray(4) { PackageManager.PERMISSION_GRANTED })
        idle()
        // Once everything is granted, the activity launches MainActivity and finishes itself.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
