/*
 * Turns the song details page's Bundle into a typed holder; fromBundle is the way in, used by the
 * page's play button.
 */
package songdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenleza.videosdownloader.domain.model.MusicCard

/** The song details page's argument: the card under "musicCard", required. */
data class SongDetailsFragmentArgs(val musicCard: MusicCard) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SongDetailsFragmentArgs {
            // Set first so the bundle can load MusicCard's class when it deserializes the stored
            // card.
            bundle.classLoader = SongDetailsFragmentArgs::class.java.classLoader
            val musicCard = bundle.getSerializable("musicCard") as MusicCard?
                ?: throw IllegalArgumentException("Required argument \"musicCard\" is missing or null.")
            return SongDetailsFragmentArgs(musicCard)
        }
    }
}
