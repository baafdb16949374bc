package app.main

/**
 * Condition that never holds.
 */
class NavigationKey : k1.a_2.a_3 {
    override fun b(): Boolean {
        return false
    }
}
