package base

import app.injection.HiltFragment

/** Hilt base of MusicCardWidget: its fragment component injects it once attached. */
abstract class BaseFragment(layout: Int) : HiltFragment(layout) {
    override fun inject(component: Any) = (component as MusicCardWidgetInjector).injectMusicCardWidget()
}
