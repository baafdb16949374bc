/*
 * Shows the bundled privacy policy. When the view is created, the fragment_privacy_terms layout is
 * bound and its web view loads an HTML file from the app's assets.
 */
package com.fenleza.videosdownloader.presentation.common_features.privacy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import bindings.PrivacyTermsBinding
import com.fenleza.videosdownloader.R

class PrivacyPolicyFragment : Fragment(R.layout.fragment_privacy_terms) {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PrivacyTermsBinding.bind(view)
        binding.webView.loadUrl("file:////android_asset/privacy_policy.html")
    }

}
