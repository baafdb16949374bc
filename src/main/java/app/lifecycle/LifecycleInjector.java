package app.lifecycle;

/**
 * Implemented by the activity component; BasePlayerActivity calls it once to inject PlayerActivity.
 */
public interface LifecycleInjector {
    void injectLifecycle();
}
