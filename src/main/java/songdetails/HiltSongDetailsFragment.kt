package songdetails

import app.injection.HiltFragment
import navigation.NavigationInjector

/** Hilt base of SongDetailsFragment: its fragment component injects it once attached. */
abstract class HiltSongDetailsFragment(layout: Int) : HiltFragment(layout) {
    override fun inject(component: Any) = (component as NavigationInjector).injectSongDetailsFragment()
}
