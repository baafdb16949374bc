/*
 * Navigation directions from the home fragment to the song details fragment, carrying one
 * MusicCard. getArguments puts it into a new Bundle under the musicCard key on each call. equals
 * and hashCode depend only on that card.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.MusicCard
import java.io.Serializable

class HomeToSongDetailsAction(val musicCard: MusicCard) : NavDirections {
    override fun getActionId(): Int
        = R.id.action_fragmentHome_to_songDetailsFragment

    override fun getArguments(): Bundle
        = Bundle().also {
            // The type test runs on the declared MusicCard class, so the branch is fixed. If the
            // class is neither Parcelable nor Serializable, building the arguments always throws.
            if (Parcelable::class.java.isAssignableFrom(MusicCard::class.java)) {
                it.putParcelable("musicCard", musicCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MusicCard::class.java)) {
                it.putSerializable("musicCard", musicCard as Serializable)
            } else {
                throw UnsupportedOperationException("${MusicCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String {
        return "ActionFragmentHomeToSongDetailsFragment(musicCard=$musicCard)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeToSongDetailsAction) return false

        if (musicCard != other.musicCard) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only musicCard.
        return musicCard.hashCode()
    }
}
