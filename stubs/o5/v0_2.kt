package o5

import android.net.Uri

/** Stand-in for the media player's MediaItem: a URI and its metadata. */
class v0_2(val uri: Uri?, val mediaMetadata: y0_2?) {
    /** MediaItem.Builder: b is the URI, j the metadata, a() builds. */
    class a_2 {
        @JvmField var b: Uri? = null
        @JvmField var j: y0_2? = null
        fun a() = v0_2(b, j)
    }
}
