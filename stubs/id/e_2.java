// Stand-in: the shrunk build's name for protobuf's CodedOutputStream; hands on to protobuf-javalite's.
package id;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class e_2 {
    public final CodedOutputStream out;

    private e_2(CodedOutputStream out) {
        this.out = out;
    }

    public static e_2 j(OutputStream output, int bufferSize) {
        return new e_2(CodedOutputStream.newInstance(output, bufferSize));
    }

    // Size of a message field: tag, length and the message.
    public static int d(int fieldNumber, p_2 message) {
        int size = message.d();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /**
     * Unlike protobuf's CodedOutputStream, whose writes throw IOException, a failed write here
     * comes out as an UncheckedIOException.
     */
    public void o(int fieldNumber, p_2 message) {
        try {
            out.writeTag(fieldNumber, 2);
            out.writeUInt32NoTag(message.d());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        message.a(this);
    }

    public void r(c_2 value) {
        try {
            out.writeRawBytes(value.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void i() throws IOException {
        out.flush();
    }
}
