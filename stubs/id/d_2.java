// Stand-in: the shrunk build's name for protobuf's CodedInputStream; hands on to protobuf-javalite's.
package id;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class d_2 {
    public final CodedInputStream in;

    public d_2(byte[] data) {
        in = CodedInputStream.newInstance(data);
    }

    public int n() throws IOException {
        return in.readTag();
    }

    // Skips the field of this tag, copying it to output; false at an end-group tag.
    public boolean q(int tag, e_2 output) throws IOException {
        return in.skipField(tag, output.out);
    }

    // Reads a length-delimited message with parser.
    public Object g(b_2 parser, f_2 extensionRegistry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        Object message = parser.a(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }
}
