// Stand-in: the shrunk build's name for Glide's ModelLoaderFactory (b = build).
package n3;

public interface o_2<Model, Data> {
    n_2<Model, Data> b(r_2 multiFactory);
}
