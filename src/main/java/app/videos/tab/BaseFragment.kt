package app.videos.tab

import app.injection.HiltFragment

/** Hilt base of VideosTabFragment: its fragment component injects it once attached. */
abstract class BaseFragment : HiltFragment(0) {
    override fun inject(component: Any) = (component as VideosTabInjector).injectVideosTab()
}
