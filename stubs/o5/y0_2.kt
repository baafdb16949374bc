package o5

/** Stand-in for the media player's MediaMetadata: the title (a). */
class y0_2(builder: a_2) {
    @JvmField val a: CharSequence? = builder.a

    /** MediaMetadata.Builder */
    class a_2 {
        @JvmField var a: CharSequence? = null
    }
}
