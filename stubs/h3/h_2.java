// Stand-in: the shrunk build's name for Glide's Options; hands on to the real Options (c = get).
package h3;

import com.bumptech.glide.load.Options;

public final class h_2 {
    public final Options options;

    public h_2(Options options) {
        this.options = options;
    }

    public <T> T c(g_2<T> option) {
        return options.get(option.option);
    }
}
