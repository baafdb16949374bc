/*
 * Robolectric tests of the settings screen inside MainActivity. settings() navigates to the
 * settings destination and returns the fragment now shown, so each call pushes a new instance.
 * Preference listeners are driven with callChangeListener or performClick, and the test checks
 * what is stored in sharedPrefsRepo, the app-wide night mode, the summaries, the rate dialog's
 * market intent and the navigation to the privacy and terms pages.
 */
package com.fenleza.videosdownloader.presentation.feature_list.settings

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.Navigation
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_list.MainActivity
import com.fenleza.videosdownloader.presentation.idle
import com.fenleza.videosdownloader.presentation.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FragmentSettingsTest {
    private val activity by lazy {
        // Called with no rows, so the media store is empty for these tests.
        startHost()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    private val nav by lazy { Navigation.findNavController(activity, R.id.nav_host_fragment_content_main) }

    private fun settings(): FragmentSettings {
        nav.navigate(R.id.fragmentSettings)
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment as FragmentSettings
    }

    @Test
    fun themeChoicesAreStoredAndApplied() {
        val fragment = settings()
        val theme = fragment.findPreference<ListPreference>("theme")!!
        // callChangeListener only runs the listener, so the stored theme, the applied night mode
        // and the Dark summary all come from the fragment's own handling of "1".
        theme.callChangeListener("1")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, fragment.sharedPrefsRepo.getTheme())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("Dark", theme.summary)
        // Turning on the system switch stores MODE_NIGHT_FOLLOW_SYSTEM and disables the manual
        // theme list.
        fragment.findPreference<SwitchPreference>("system")!!.callChangeListener(true)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, fragment.sharedPrefsRepo.getTheme())
        assertFalse(theme.isEnabled)
    }

    @Test
    fun rateUsPrivacyTermsAndVersion() {
        val fragment = settings()
        assertEquals("1.0", fragment.findPreference<Preference>("version")!!.summary)
        fragment.findPreference<Preference>("rate_us")!!.performClick()
        // Tapping rate_now opens the market details page for this package and dismisses the
        // dialog.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.rate_now).performClick()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        fragment.findPreference<Preference>("privacy")!!.performClick()
        idle()
        assertEquals(R.id.privacyPolicyFragment2, nav.currentDestination!!.id)
        nav.popBackStack()
        idle()
        // settings() is called again because the popped page is a new instance, and the earlier
        // reference is not used.
        settings().findPreference<Preference>("terms")!!.performClick()
        idle()
        assertEquals(R.id.termsFragment2, nav.currentDestination!!.id)
    }
}
