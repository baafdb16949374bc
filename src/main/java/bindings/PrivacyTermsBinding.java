/*
 * Wraps the privacy and terms layout's web view in a holder; bind finds it by ID under the given
 * root, and the private constructor makes bind the only way to get a holder.
 */
package bindings;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBindings;

public final class PrivacyTermsBinding {
    public final WebView webView;

    private PrivacyTermsBinding(WebView webView) {
        this.webView = webView;
    }

    /**
     * Fails with the resource name when the layout lacks the web view.
     */
    public static PrivacyTermsBinding bind(View rootView) {
        WebView webView = ViewBindings.findChildViewById(rootView, com.fenleza.videosdownloader.R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.fenleza.videosdownloader.R.id.webView));
        }
        return new PrivacyTermsBinding(webView);
    }
}
