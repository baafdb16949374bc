package app.activity;

/**
 * Implemented by the activity component; BasePermissionActivity calls it once to inject PermissionActivity.
 */
public interface ActivityInjector {
    void injectActivity();
}
