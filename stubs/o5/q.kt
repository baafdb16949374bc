package o5

import android.content.Context

/** Stand-in for the media player's ExoPlayer interface and its builder. */
interface q : l1_2 {
    /** ExoPlayer.Builder; t is set once the player is built from it. */
    class b_2(@JvmField val context: Context) {
        @JvmField var t = false
    }
}
