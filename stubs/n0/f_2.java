// Stand-in: the shrunk build's name for androidx.core.util.Pools.SynchronizedPool; hands on to it.
package n0;

import androidx.core.util.Pools;

public class f_2<T> extends Pools.SynchronizedPool<T> implements d_2<T> {
    public f_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T b() {
        return acquire();
    }

    @Override
    public boolean a(T instance) {
        return release(instance);
    }
}
