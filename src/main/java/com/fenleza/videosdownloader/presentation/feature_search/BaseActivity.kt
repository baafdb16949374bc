package com.fenleza.videosdownloader.presentation.feature_search

import app.injection.HiltActivity

/** Hilt base of SearchableActivity: its activity component injects it once. */
abstract class BaseActivity : HiltActivity() {
    override fun inject(component: Any) = (component as SearchableActivityInjector).injectSearchableActivity()
}
