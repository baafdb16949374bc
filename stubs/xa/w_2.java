// Stand-in: the shrunk build's name for Moshi (a() is adapter()); a_2 is its builder, whose list a
// holds the adapter factories. Hands on to the real Moshi.
package xa;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class w_2 {
    private final Moshi moshi;

    public w_2(a_2 builder) {
        Moshi.Builder real = new Moshi.Builder();
        for (JsonAdapter.Factory factory : builder.a) {
            real.add(factory);
        }
        this.moshi = real.build();
    }

    public <T> k_2<T> a(Type type) {
        return new k_2<>(moshi.<T>adapter(type));
    }

    public static final class a_2 {
        public final List<JsonAdapter.Factory> a = new ArrayList<>();
    }
}
