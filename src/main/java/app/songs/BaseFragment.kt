package app.songs

import app.injection.HiltFragment

/** Hilt base of SongsTabFragment: its fragment component injects it once attached. */
abstract class BaseFragment : HiltFragment(0) {
    override fun inject(component: Any) = (component as SongsInjector).injectSongs()
}
