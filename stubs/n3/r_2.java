// Stand-in: the shrunk build's name for Glide's MultiModelLoaderFactory (b = build: the loader
// registered for a model and data class).
package n3;

public interface r_2 {
    <Model, Data> n_2<Model, Data> b(Class<Model> modelClass, Class<Data> dataClass);
}
