// Stand-in: the shrunk build's name for Glide's ByteBufferUtil; b hands on to fromStream.
package d4;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class a_2 {
    public static ByteBuffer b(InputStream stream) throws IOException {
        return ByteBufferUtil.fromStream(stream);
    }
}
