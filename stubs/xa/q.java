// Stand-in: the shrunk build's name for Moshi's JsonReader over a buffer. V() peeks the next token
// as the shrunk build's switch number for it (the token's position counted from 1: 10 is the end of
// the document).
package xa;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class q {
    final JsonReader reader;

    public q(qe.a_2 buffer) {
        this.reader = JsonReader.of(buffer.buffer);
    }

    public int V() throws IOException {
        return reader.peek().ordinal() + 1;
    }
}
