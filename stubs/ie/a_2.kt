// Stand-in: the shrunk build's name for Kotlin's Charsets (a is UTF_8).
package ie

import java.nio.charset.Charset

object a_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
