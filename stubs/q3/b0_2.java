// Stand-in: the shrunk build's name for Glide's VideoDecoder; d is its TARGET_FRAME option.
package q3;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import h3.g_2;

public final class b0_2 {
    public static final g_2<Long> d = new g_2<>(VideoDecoder.TARGET_FRAME);
}
