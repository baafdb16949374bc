package app.albums

import app.injection.HiltFragment

/** Hilt base of AlbumsTabFragment: its fragment component injects it once attached. */
abstract class BaseTabFragment : HiltFragment(0) {
    override fun inject(component: Any) = (component as AlbumsInjector).injectAlbums()
}
