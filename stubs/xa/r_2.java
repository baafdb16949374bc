// Stand-in: the shrunk build's name for Moshi's JsonWriter over a buffer.
package xa;

import com.squareup.moshi.JsonWriter;

public final class r_2 {
    final JsonWriter writer;

    public r_2(qe.a_2 buffer) {
        this.writer = JsonWriter.of(buffer.buffer);
    }
}
