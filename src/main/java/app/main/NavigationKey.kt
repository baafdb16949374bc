/*
 * Navigate-up listener that reports up navigation as unhandled by returning false.
 */
package app.main

import androidx.navigation.ui.AppBarConfiguration

/**
 * Condition that never holds.
 */
class NavigationKey : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return false
    }
}
