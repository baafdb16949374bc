package app.artists

import app.injection.HiltFragment

/** Hilt base of ArtistsTabFragment: its fragment component injects it once attached. */
abstract class BaseFragment : HiltFragment(0) {
    override fun inject(component: Any) = (component as ArtistsInjector).injectArtists()
}
