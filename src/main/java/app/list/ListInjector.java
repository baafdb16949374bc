package app.list;

/**
 * Implemented by the activity component; the search screen's base calls it once to inject SearchableActivity.
 */
public interface ListInjector {
    void injectList();
}
