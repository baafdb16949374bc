// Stand-in: the shrunk build's name for protobuf's AbstractParser; a() parses a message from a stream.
package id;

public abstract class b_2 {
    public abstract Object a(d_2 input, f_2 extensionRegistry) throws java.io.IOException;
}
