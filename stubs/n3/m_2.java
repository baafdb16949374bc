// Stand-in: the shrunk build's name for Glide's ModelCache; hands on to it.
package n3;

import com.bumptech.glide.load.model.ModelCache;

public class m_2<A, B> extends ModelCache<A, B> {
}
