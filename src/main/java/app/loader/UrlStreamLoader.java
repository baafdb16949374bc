/*
 * Lets java.net.URL models reuse whichever GlideUrl-to-InputStream loader the registry supplies,
 * instead of fetching them separately.
 */
package app.loader;

import com.bumptech.glide.load.model.GlideUrl;

import h3.h_2;

import java.io.InputStream;
import java.net.URL;

import n3.n_2;
import n3.o_2;
import n3.r_2;

/**
 * Adapts java.net.URL models by wrapping them in GlideUrl. Width, height and options are passed
 * unchanged to the registered GlideUrl loader.
 */
public final class UrlStreamLoader implements n_2 {
    public final n_2<GlideUrl, InputStream> delegate;

    public UrlStreamLoader(n_2<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean a(Object model) {
        URL url = (URL) model;
        return true;
    }

    @Override
    public final n_2.a_2 b(Object model, int width, int height, h_2 options) {
        URL url = (URL) model;
        // Whatever the delegate returns, including null, is returned unchanged.
        return delegate.b(new GlideUrl(url), width, height, options);
    }

    public static final class Factory implements o_2<URL, InputStream> {
        @Override
        public final n_2<URL, InputStream> b(r_2 multiFactory) {
            // The delegate is looked up once, when this factory builds the loader, not on each
            // request.
            return new UrlStreamLoader(multiFactory.b(GlideUrl.class, InputStream.class));
        }
    }
}
