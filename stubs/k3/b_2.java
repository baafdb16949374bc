// Stand-in: the shrunk build's name for Glide's ArrayPool.
package k3;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface b_2 extends ArrayPool {
}
