/*
 * Welcome screen that either skips ahead or shows the intro with tappable legal links. On every
 * resume it asks the injected preferences repository whether the intro was seen and, if so,
 * navigates to the permissions screen. Otherwise onViewCreated checks the layout and keeps the
 * button and privacy text in a MessageBinding, which onDestroyView releases. Button clicks go to
 * OnboardingClickListener. Two phrases in the binding's message text become links to the privacy
 * policy and terms fragments.
 */
package com.fenleza.videosdownloader.presentation.feature_permissions.welcome_screen

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import repository.PreferencesRepository
import app.ui.MessageBinding
import app.welcome.BaseFragment
import actionsheet.OnboardingClickListener
import com.fenleza.videosdownloader.R
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import javax.inject.Inject

@AndroidEntryPoint
class FragmentWelcomeScreen : BaseFragment(R.layout.fragment_welcome_screen) {

    private var binding: MessageBinding? = null

    /**
     * Filled by Hilt when the fragment attaches, so it is ready by the time onResume reads it.
     */
    @Inject
    lateinit var sharedPrefs: PreferencesRepository
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning to this screen after the intro was marked seen
        // navigates away again.
        if (sharedPrefs.isIntroSeen()) {
            NavHostFragment.findNavController(this)
                .navigate(ActionOnlyNavDirections(R.id.action_fragmentWelcomeScreen_to_fragmentPermissionsScreen))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views the layout must contain
        ViewBindings.findChildViewById(view, R.id.app_name) as TextView? ?: throw missingView(R.id.app_name)
        ViewBindings.findChildViewById(view, R.id.body_text) as TextView? ?: throw missingView(R.id.body_text)
        val button = ViewBindings.findChildViewById(view, R.id.button) as MaterialButton?
            ?: throw missingView(R.id.button)
        ViewBindings.findChildViewById(view, R.id.guideline2) as Guideline? ?: throw missingView(R.id.guideline2)
        ViewBindings.findChildViewById(view, R.id.logo) as ImageView? ?: throw missingView(R.id.logo)
        val privacy = ViewBindings.findChildViewById(view, R.id.privacy) as TextView?
            ?: throw missingView(R.id.privacy)
        ViewBindings.findChildViewById(view, R.id.welcome_to) as TextView? ?: throw missingView(R.id.welcome_to)
        view as ConstraintLayout

        binding = MessageBinding(button, privacy)
        button.setOnClickListener(OnboardingClickListener(1, this))

        // Span setup can throw, for example when a phrase is missing from confirm_terms: indexOf
        // then gives -1 and setSpan rejects the range. The error is printed and the view keeps the
        // text it already had.
        try {
            setTermsText(binding!!.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setTermsText(tv: TextView) {
        val fullText = getString(R.string.confirm_terms)

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavHostFragment.findNavController(this@FragmentWelcomeScreen)
                    .navigate(ActionOnlyNavDirections(R.id.action_fragmentWelcomeScreen_to_privacyPolicyFragment))
            }
        }
        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavHostFragment.findNavController(this@FragmentWelcomeScreen)
                    .navigate(ActionOnlyNavDirections(R.id.action_fragmentWelcomeScreen_to_termsFragment))
            }
        }

        // Matching is exact and case-sensitive and finds only the first occurrence; for "Accept
        // Privacy policy and Terms of Use", start1 is 7 and end1 is 7 + 14 = 21.
        val start1 = fullText.indexOf("Privacy policy")
        val end1 = start1 + "Privacy policy".length

        // In the same example, start2 is 26 and end2 is 26 + 12 = 38, an exclusive end as setSpan
        // expects.
        val start2 = fullText.indexOf("Terms of Use")
        val end2 = start2 + "Terms of Use".length

        var spannable: SpannableString = SpannableString(fullText)
        spannable.setSpan(privacySpan, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The copy constructor carries the privacy span over, so the final text holds both links.
        spannable = SpannableString(spannable)
        spannable.setSpan(termsSpan, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv.text = spannable
        // Without LinkMovementMethod the ClickableSpans would receive no taps; the transparent
        // highlight hides the tint a pressed link would otherwise show.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }
}
