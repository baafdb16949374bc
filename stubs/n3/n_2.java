// Stand-in: the shrunk build's name for Glide's ModelLoader (a = handles, b = buildLoadData);
// a_2 is its LoadData, handing on to the real one.
package n3;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import h3.h_2;

public interface n_2<Model, Data> {
    boolean a(Model model);

    a_2<Data> b(Model model, int width, int height, h_2 options);

    class a_2<Data> extends ModelLoader.LoadData<Data> {
        public a_2(Key sourceKey, DataFetcher<Data> fetcher) {
            super(sourceKey, fetcher);
        }
    }
}
