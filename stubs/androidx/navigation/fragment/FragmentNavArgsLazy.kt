// Stand-in: navigation-fragment-ktx's Fragment.navArgs() (not served); hands on to
// navigation-common-ktx's NavArgsLazy, which reads the arguments through the class's fromBundle.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
