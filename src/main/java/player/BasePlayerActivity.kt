package player

import app.injection.HiltActivity

/** Hilt base of PlayerActivity: its activity component injects it once. */
abstract class BasePlayerActivity : HiltActivity() {
    override fun inject(component: Any) = (component as PlayerActivityInjector).injectPlayerActivity()
}
