// Stand-in: the shrunk build's name for Moshi's JsonAdapter (a is fromJson, c is toJson); hands on to it.
package xa;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

public final class k_2<T> {
    private final JsonAdapter<T> adapter;

    k_2(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T a(q reader) throws IOException {
        return adapter.fromJson(reader.reader);
    }

    public void c(r_2 writer, T value) throws IOException {
        adapter.toJson(writer.writer, value);
    }
}
