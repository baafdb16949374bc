package app.permissions;

/**
 * Implemented by the activity component; BasePermissionActivity calls it once to inject
 * PermissionActivity.
 */
public interface PermissionActivityInjector {
    void injectPermissionActivity();
}
