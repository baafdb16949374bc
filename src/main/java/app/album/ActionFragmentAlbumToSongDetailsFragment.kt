/*
 * Describes a navigation action from the album screen to the song details screen that carries one
 * MusicCard. The navigation library reads the action id and the argument Bundle built from that
 * card.
 */
package app.album

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.MusicCard
import java.io.Serializable

data class ActionFragmentAlbumToSongDetailsFragment(
    val musicCard: MusicCard
) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentAlbum_to_songDetailsFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The card is stored under the "musicCard" key as a Parcelable when its class
            // implements Parcelable, and otherwise as a Serializable; a class that implements
            // neither throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(MusicCard::class.java)) {
                result.putParcelable("musicCard", this.musicCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MusicCard::class.java)) {
                result.putSerializable("musicCard", this.musicCard as Serializable)
            } else {
                throw UnsupportedOperationException(MusicCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
