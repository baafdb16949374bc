/*
 * Extends DefaultTypeSource with a getType method that returns z_2.
 */
package rendalin

import yd.z_2

interface TypeProvider : DefaultTypeSource {
    fun getType(): z_2
}
