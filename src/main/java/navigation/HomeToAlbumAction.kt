/*
 * Navigation directions from the home fragment to the album fragment, carrying a MusicCard and a
 * SongType. getArguments builds a new Bundle on each call and stores each value under its own key,
 * as Parcelable or Serializable. equals, hashCode and toString use only the two fields.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.domain.model.SongType
import java.io.Serializable

class HomeToAlbumAction(val musicCard: MusicCard, val songType: SongType) : NavDirections {
    override fun getActionId(): Int
        = R.id.action_fragmentHome_to_fragmentAlbum

    override fun getArguments(): Bundle
        = Bundle().also {
            // The test is on the MusicCard class, not the instance, so every call takes the same
            // branch; if the class is neither kind, every call throws.
            if (Parcelable::class.java.isAssignableFrom(MusicCard::class.java)) {
                it.putParcelable("musicCard", musicCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MusicCard::class.java)) {
                it.putSerializable("musicCard", musicCard as Serializable)
            } else {
                throw UnsupportedOperationException("${MusicCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // SongType has no else branch, so if it is neither kind the bundle just lacks the
            // songType key.
            if (Parcelable::class.java.isAssignableFrom(SongType::class.java)) {
                it.putParcelable("songType", songType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SongType::class.java)) {
                it.putSerializable("songType", songType as Serializable)
            }
        }

    override fun toString(): String {
        return "ActionFragmentHomeToFragmentAlbum(musicCard=$musicCard, songType=$songType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeToAlbumAction) return false

        if (musicCard != other.musicCard) return false
        if (songType != other.songType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = musicCard.hashCode()
        // Combines the two hashes with the usual 31 multiplier, so swapping field values changes
        // the result.
        result = 31 * result + songType.hashCode()
        return result
    }
}
