/*
 * Shows the bundled terms page. It binds the shared fragment_privacy_terms layout and loads a
 * different HTML asset into the same web view.
 */
package com.fenleza.videosdownloader.presentation.common_features.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import bindings.PrivacyTermsBinding
import com.fenleza.videosdownloader.R

class TermsFragment : Fragment(R.layout.fragment_privacy_terms) {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PrivacyTermsBinding.bind(view)
        binding.webView.loadUrl("file:////android_asset/terms.html")
    }

}
