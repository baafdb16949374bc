package app.dialog;

/**
 * Implemented by the fragment component, beside the other fragment injectors.
 */
public interface DialogInjector {
    void injectDialog();
}
