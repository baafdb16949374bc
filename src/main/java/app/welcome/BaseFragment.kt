package app.welcome

import app.injection.HiltFragment
import com.fenleza.videosdownloader.presentation.feature_permissions.welcome_screen.FragmentWelcomeScreen

/** Hilt base of FragmentWelcomeScreen: its fragment component fills its fields once attached. */
abstract class BaseFragment(layout: Int) : HiltFragment(layout) {
    override fun inject(component: Any) = (component as WelcomeScreenInjector).injectFragment(this as FragmentWelcomeScreen)
}
