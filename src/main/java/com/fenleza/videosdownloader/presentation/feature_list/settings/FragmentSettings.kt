package com.fenleza.videosdownloader.presentation.feature_list.settings

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import app.settings.FeedbackClickListener
import app.settings.HiltSettingsFragment
import app.settings.ListPreferenceChangeListener
import app.settings.PrivacyPolicyClickListener
import app.settings.QualityChangeListener
import app.settings.TermsClickListener
import com.fenleza.videosdownloader.R
import javax.inject.Inject
import repository.PreferencesRepository

class FragmentSettings:HiltSettingsFragment() {

    @Inject
    lateinit var sharedPrefsRepo: PreferencesRepository
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        // preferenceManager is null before super.onCreate, so this fails early with a clear
        // message.
        val preferenceManager = preferenceManager
            ?: throw RuntimeException("This should be called after super.onCreate.")

        val context = requireContext()
        // Suppress commits while the preference hierarchy is being inflated
        preferenceManager.e = true
        val inflater: l1.e_2 = l1.e_2(context, preferenceManager)
        val parser = context.resources.getXml(R.xml.settings_preference)
        val root: PreferenceGroup
        // The parser is closed in finally so it is released even when inflation throws.
        try {
            root = inflater.c(parser)
        } finally {
            parser.close()
        }
        // Throws ClassCastException if the root element of settings_preference is not a
        // PreferenceScreen.
        val screen = root as PreferenceScreen

        screen.r(preferenceManager)
        val editor = preferenceManager.d
        if (editor != null) {
            editor.apply()
        }
        preferenceManager.e = false
        val preferenceScreen: PreferenceScreen?
        if (rootKey == null) {
            preferenceScreen = screen
        } else {
            // A rootKey selects a nested screen. A missing key yields null, which fails the check
            // below just like a preference of the wrong type.
            val preference = screen.I(rootKey)
            if (preference !is PreferenceScreen) {
                throw IllegalArgumentException("Preference object with key $rootKey is not a PreferenceScreen")
            }
            preferenceScreen = preference
        }
        val oldScreen = getPreferenceManager().g
        // Identity comparison: handing in the screen already installed does not replace it.
        val needInflate =
            preferenceScreen !== oldScreen
        if (needInflate) {
            oldScreen?.w();
            preferenceManager.g = preferenceScreen
        }
        if (needInflate && preferenceScreen != null) {
            m0 = true;
            // The message is posted only when none is already queued, so repeated calls collapse
            // into one.
            if (n0 && !p0.hasMessages(1)) {
                p0.obtainMessage(1).sendToTarget();
            }
        }
        // Each lookup is null when its key is absent from the XML, and every use below is guarded
        // for that.
        val systemPreference: SwitchPreference? =
            findPreference("system") as SwitchPreference?
        val themePreference: ListPreference? =
            findPreference("theme") as ListPreference?
        val privacy_policy: Preference? =
            findPreference("privacy")
        val version: Preference? =
            findPreference("version")
        val termsConditions: Preference? =
            findPreference("terms")
        val rate_us: Preference? =
            findPreference("rate_us")



        rate_us?.q = FeedbackClickListener(0, this)
        termsConditions?.q = TermsClickListener(0, this)

        // Labels and listeners are set only when both theme preferences exist.
        if (themePreference != null && systemPreference != null) {
            // A stored theme outside these three modes sets no label, but both listeners are still
            // attached below.
            when (sharedPrefsRepo.theme) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                    // Only the follow-system branch touches systemPreference.
                    systemPreference.I(true)
                    themePreference.F("System Default")
                    themePreference.D(false)
                }

                AppCompatDelegate.MODE_NIGHT_NO -> {
                    themePreference.F("Light")
                    themePreference.L(0)
                    themePreference.D(true)
                }

                AppCompatDelegate.MODE_NIGHT_YES -> {
                    themePreference.F("Dark")
                    themePreference.L(1)
                    themePreference.D(true)
                }
            }
            systemPreference.p = ListPreferenceChangeListener(themePreference, this)
            themePreference.p = QualityChangeListener(0, this, themePreference)
        }

        privacy_policy?.q = PrivacyPolicyClickListener(this)

        // If the package lookup fails, the version row keeps its default and the error is only
        // printed.
        try {
            val packageInfo: PackageInfo =
                requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName, 0
                )
            val versionName: String? = packageInfo.versionName
            version?.F(versionName)

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
