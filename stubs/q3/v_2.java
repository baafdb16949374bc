// Stand-in: the shrunk build's name for Glide's RecyclableBufferedInputStream; hands on to it.
package q3;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class v_2 extends RecyclableBufferedInputStream {
    public v_2(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
