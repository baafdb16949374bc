/*
 * Builds HTTP fetches for GlideUrl models, with a read timeout taken from the request options. a()
 * accepts every model. b() first swaps the URL for an equal one already held in the ModelCache,
 * which is shared by all loaders that one Factory creates. It then pairs that URL, used as the
 * key, with an HttpUrlFetcher.
 */
package app.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;

import h3.g_2;
import h3.h_2;

import java.io.InputStream;
import java.util.ArrayDeque;

import n3.n_2;
import n3.o_2;
import n3.r_2;

public final class TimeoutUrlLoader implements n_2 {
    /**
     * Made from the value 2500 and the HttpGlideUrlLoader timeout key; b() reads it back through
     * options.c.
     */
    public static final g_2<Integer> TIMEOUT = g_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache<GlideUrl, GlideUrl> cache;

    public TimeoutUrlLoader(ModelCache<GlideUrl, GlideUrl> cache) {
        this.cache = cache;
    }

    @Override
    public final boolean a(Object model) {
        GlideUrl url = (GlideUrl) model;
        return true;
    }

    @Override
    public final n_2.a_2 b(Object model, int width, int height, h_2 options) {
        GlideUrl url = (GlideUrl) model;
        if (cache != null) {
            // Width and height are fixed at 0, so the cache is keyed by the URL alone.
            GlideUrl cached = cache.get(url, 0, 0);
            if (cached == null) {
                // On a miss, the URL stores itself, so later equal URLs reuse this first instance.
                cache.put(url, 0, 0, url);
            } else {
                url = cached;
            }
        }
        int timeout = options.c(TIMEOUT);

        return new n_2.a_2<>(url, new HttpUrlFetcher(url, timeout));
    }

    public static final class Factory implements o_2<GlideUrl, InputStream> {
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>();

        @Override
        public final n_2<GlideUrl, InputStream> b(r_2 multiFactory) {
            return new TimeoutUrlLoader(cache);
        }
    }
}
