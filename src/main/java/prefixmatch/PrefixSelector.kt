@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package prefixmatch

import kotlin.text.Charsets
import okio.Buffer
import okio.Options
import okio.Segment

class PrefixSelector {
    companion object {
        private val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

        @JvmStatic
        fun select(source: Buffer, options: Options, selectTruncated: Boolean): Int {
            // An empty buffer matches nothing.
            val head = source.head ?: return if (selectTruncated) TRUNCATED else -1

            var node = 0
            var bestMatch = -1

            var segment: Segment? = head
            var data = head.data
            var segmentPos = head.pos
            var segmentLimit = head.limit

            loop@ while (true) {
                val options = options.trie

                // Each node starts with a header and a result slot; -1 in the slot means no value
                // ends at this node.
                val trieNodeHeader = options[node++]

                // Emit a value if we have a match.
                val result = options[node++]
                if (result != -1) {
                    bestMatch = result
                }

                // All bytes are consumed, so the trie cannot decide any further.
                if (segment == null) break@loop

                if (trieNodeHeader < 0) {
                    // Trie node format: a run of -trieNodeHeader bytes that must all match.
                    val trieLimit = node - trieNodeHeader
                    var results = -1

                    while (true) {
                        val byte = data[segmentPos++].toInt() and 0xff

                        val trieByte = options[node++]
                        if (byte != trieByte) return bestMatch // Fail 'cause data doesn't match.

                        val nodeLimit = node == trieLimit

                        // Advance to the next segment as necessary.
                        if (segmentPos == segmentLimit) {
                            segment = segment!!.next!!
                            segmentPos = segment.pos
                            data = segment.data
                            segmentLimit = segment.limit

                            // Segments form a ring, so reaching head again means every byte was
                            // read; a run cut short is truncated.
                            if (segment == head) {
                                if (!nodeLimit) break@loop
                                segment = null
                            }
                        }

                        if (nodeLimit) {
                            results = options[node]
                            break
                        }
                    }

                    // A non-negative slot is a final result; a negative one is the negated index
                    // of the next node, e.g. -12 jumps to node 12.
                    if (results >= 0) return results
                    node = -results
                } else {
                    // Trie node format: a list of trieNodeHeader bytes followed by their results.
                    val list = trieNodeHeader
                    val listLimit = node + list

                    val byte = data[segmentPos++].toInt() and 0xff
                    var maybeResult = -1

                    // Check if we find 'byte' in the list.
                    while (true) {
                        if (node == listLimit) return bestMatch // Fail 'cause data doesn't match.
                        if (byte == options[node]) {
                            // Follow-up slots sit list entries after their bytes, in the same
                            // order.
                            maybeResult = options[node + list]
                            break
                        }

                        // Move to the next item in the list.
                        node++
                    }

                    // Advance to the next segment as necessary.
                    if (segmentPos == segmentLimit) {
                        segment = segment.next!!
                        segmentPos = segment.pos
                        data = segment.data
                        segmentLimit = segment.limit

                        if (segment == head) {
                            segment = null
                        }
                    }

                    // Select result or jump to the indexed node.
                    if (maybeResult >= 0) return maybeResult
                    node = -maybeResult
                }
            }

            return if (selectTruncated) {
                TRUNCATED
            } else {
                bestMatch
            }
        }

        private const val TRUNCATED = -2
    }
}
