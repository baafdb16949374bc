// Stand-in: the shrunk build's name for protobuf's AbstractMessageLite; a_3 its builder, f_5() merges from a stream.
package id;

public abstract class a_2 implements p_2 {
    public abstract static class a_3 implements p_2.a_2 {
        public abstract a_3 f_5(d_2 input, f_2 extensionRegistry);
    }
}
