// Stand-in: the shrunk build's name for Glide's Initializable.
package j3;

import com.bumptech.glide.load.engine.Initializable;

public interface s_2 extends Initializable {
}
