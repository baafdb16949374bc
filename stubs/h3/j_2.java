// Stand-in: the shrunk build's name for Glide's ResourceDecoder (a = handles, b = decode).
package h3;

import java.io.IOException;

import j3.w_2;

public interface j_2<T, Z> {
    boolean a(T source, h_2 options) throws IOException;

    w_2<Z> b(T source, int width, int height, h_2 options) throws IOException;
}
