// Stand-in: the shrunk build's name for protobuf's ByteString (l = empty, n() = concat); b_2 is its output stream. Hands on to protobuf-javalite.
package id;

import com.google.protobuf.ByteString;

import java.io.OutputStream;

public final class c_2 {
    public static final c_2 l = new c_2(ByteString.EMPTY);
    public final ByteString bytes;

    public c_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public c_2 n(c_2 other) {
        return new c_2(bytes.concat(other.bytes));
    }

    public static final class b_2 extends OutputStream {
        private final ByteString.Output output = ByteString.newOutput();

        @Override
        public void write(int b) {
            output.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            output.write(b, off, len);
        }

        public c_2 d() {
            return new c_2(output.toByteString());
        }
    }
}
