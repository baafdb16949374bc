package player

import app.injection.HiltActivity
import app.lifecycle.LifecycleInjector

/** Hilt base of PlayerActivity: its activity component injects it once. */
abstract class BasePlayerActivity : HiltActivity() {
    override fun inject(component: Any) = (component as LifecycleInjector).injectLifecycle()
}
