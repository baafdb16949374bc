// Stand-in: the shrunk build's name for Dagger's double-check (scoped) provider; hands on to dagger.internal.DoubleCheck.
package hb;

import javax.inject.Provider;

public final class a_2 {
    public static <T> ib.a_2<T> a(ib.a_2<T> delegate) {
        Provider<T> scoped = dagger.internal.DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
