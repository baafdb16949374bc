// Stand-in: the reflection library's receiver value, which has a type.
package rendalin

import yd.z_2

interface DefaultTypeSource {
    fun getDefaultType(): z_2
}
