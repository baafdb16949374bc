// Stand-in: the library's scoped provider: the first value made is handed out ever after (Dagger's
// DoubleCheck).
package core;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class CachedSource {
    public static <T> ValueSource<T> wrap(Provider<T> provider) {
        Provider<T> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
