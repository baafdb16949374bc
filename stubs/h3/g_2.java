// Stand-in: the shrunk build's name for Glide's Option; holds the real Option (a = Option.memory).
package h3;

import com.bumptech.glide.load.Option;

public final class g_2<T> {
    public final Option<T> option;

    public g_2(Option<T> option) {
        this.option = option;
    }

    public static <T> g_2<T> a(T defaultValue, String key) {
        return new g_2<>(Option.memory(key, defaultValue));
    }
}
