// Stand-in: the shrunk build's name for okio's Buffer (L writes UTF-8, C reads a string, m is the
// size); hands on to it.
package qe

import java.nio.charset.Charset

class a_2 {
    @JvmField
    val buffer = okio.Buffer()
    val m: Long get() = buffer.size

    fun L(string: String, beginIndex: Int, endIndex: Int): a_2 {
        buffer.writeUtf8(string, beginIndex, endIndex)
        return this
    }

    fun C(byteCount: Long, charset: Charset): String = buffer.readString(byteCount, charset)
}
