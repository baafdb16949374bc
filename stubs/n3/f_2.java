// Stand-in: the shrunk build's name for Glide's GlideUrl; hands on to it.
package n3;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.URL;

public class f_2 extends GlideUrl {
    public f_2(URL url) {
        super(url);
    }
}
