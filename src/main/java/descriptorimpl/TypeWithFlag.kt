/*
 * Holds a z_2 value together with a read-only nullable flag.
 */
package descriptorimpl

import yd.z_2

class TypeWithFlag(val type: z_2, val nullable: Boolean)
