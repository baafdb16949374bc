/*
 * Builds the settings screen from the settings_preference XML resource, then looks up preferences
 * by key and attaches listeners and starting values to them. The theme stored in
 * PreferencesRepository sets the first state of the system switch and the theme list. Their change
 * listeners are attached only when both preferences exist. The version row shows the app's
 * versionName from the package manager. sharedPrefsRepo is lateinit, so reading it before
 * injection throws.
 */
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

        setPreferencesFromResource(R.xml.settings_preference, rootKey)
        // findPreference returns null for a key missing from the resource, so every lookup is
        // nullable and is used through safe calls or the check below.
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



        rate_us?.onPreferenceClickListener = FeedbackClickListener(0, this)
        termsConditions?.onPreferenceClickListener = TermsClickListener(0, this)

        // Both are required together because the system switch's listener is built with the theme
        // list.
        if (themePreference != null && systemPreference != null) {
            // A stored value other than these three modes leaves both preferences in their XML
            // state, though the listeners are still attached.
            when (sharedPrefsRepo.getTheme()) {
                // The switch is turned on and the manual list is disabled, and the list's selected
                // index is not changed.
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                    systemPreference.isChecked = true
                    themePreference.summary = "System Default"
                    themePreference.isEnabled = false
                }

                AppCompatDelegate.MODE_NIGHT_NO -> {
                    themePreference.summary = "Light"
                    // Index 0 is paired with Light and index 1 with Dark, so the entry order in
                    // the XML list must match these summaries.
                    themePreference.setValueIndex(0)
                    themePreference.isEnabled = true
                }

                AppCompatDelegate.MODE_NIGHT_YES -> {
                    themePreference.summary = "Dark"
                    themePreference.setValueIndex(1)
                    themePreference.isEnabled = true
                }
            }
            systemPreference.onPreferenceChangeListener = ListPreferenceChangeListener(themePreference, this)
            themePreference.onPreferenceChangeListener = QualityChangeListener(0, this, themePreference)
        }

        privacy_policy?.onPreferenceClickListener = PrivacyPolicyClickListener(this)

        // A NameNotFoundException only prints its stack trace and leaves the version summary
        // unset; a null versionName sets the summary to null.
        try {
            val packageInfo: PackageInfo =
                requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName, 0
                )
            val versionName: String? = packageInfo.versionName
            version?.summary = versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
