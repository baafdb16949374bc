package navigation

import app.injection.HiltFragment
import com.fenleza.videosdownloader.presentation.feature_list.home.FragmentHome

/** Hilt base of FragmentHome: its fragment component fills its fields once attached. */
abstract class BaseFragment(layout: Int) : HiltFragment(layout) {
    override fun inject(component: Any) = (component as NavigationInjector).injectFragment(this as FragmentHome)
}
