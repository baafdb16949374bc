// Stand-in: the ads library's injector of screens.
package core;

public interface Injector {
    void inject(Object screen);
}
