// Stand-in: the shrunk build's name for protobuf's MessageLite: d() serialized size, a() write; a_2 its builder.
package id;

public interface p_2 {
    int d();

    void a(e_2 output);

    interface a_2 {
        p_2 build();

        a_2 n(d_2 input, f_2 extensionRegistry);
    }
}
