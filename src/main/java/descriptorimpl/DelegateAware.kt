/*
 * Adds an isDelegated flag to the c_2 interface it extends.
 */
package descriptorimpl

import kc.c_2

interface DelegateAware : c_2 {
    val isDelegated: Boolean
}
