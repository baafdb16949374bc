// Stand-in: the library's scoped provider: the first value made is handed out ever after (Dagger's double check, hb.a_2).
package core;

public final class CachedSource {
    public static <T> ValueSource<T> wrap(ib.a_2<T> provider) {
        ib.a_2<T> scoped = hb.a_2.a(provider);
        return scoped::get;
    }
}
