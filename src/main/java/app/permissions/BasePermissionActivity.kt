package app.permissions

import app.injection.HiltActivity

/** Hilt base of PermissionActivity: its activity component injects it once. */
abstract class BasePermissionActivity : HiltActivity() {
    override fun inject(component: Any) = (component as PermissionActivityInjector).injectPermissionActivity()
}
