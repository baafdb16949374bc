// Stand-in: the shrunk build's name for Glide's DefaultOnHeaderDecodedListener; hands on to it.
package p3;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import h3.h_2;

public final class a_2 implements ImageDecoder.OnHeaderDecodedListener {
    private final DefaultOnHeaderDecodedListener listener;

    public a_2(int width, int height, h_2 options) {
        listener = new DefaultOnHeaderDecodedListener(width, height, options.options);
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        listener.onHeaderDecoded(decoder, info, source);
    }
}
