// Stand-in: the shrunk build's name for androidx.core.util.Pools.Pool (b = acquire, a = release).
package n0;

public interface d_2<T> {
    T b();

    boolean a(T instance);
}
