// Stand-in: the shrunk build's name for navigation-ui's NavigationUI; l is navigateUp, handed on.
package ad;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class w_2 {
    public static boolean l(NavController navController, AppBarConfiguration configuration) {
        return NavigationUI.navigateUp(navController, configuration);
    }
}
