/*
 * Rebuilds the album screen's arguments from a navigation Bundle. fromBundle reads a required
 * MusicCard and then an optional SongType, checking each key in turn, and returns both in one
 * immutable data class. A missing card, a null value under either key, or a type that is neither
 * Parcelable nor Serializable throws an exception and produces no result.
 */
package app.album

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.domain.model.SongType
import java.io.Serializable

data class FragmentAlbumArgs(
    val musicCard: MusicCard,
    val songType: SongType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentAlbumArgs {
            // The class loader is set before any read so that Parcelable values of the app's own
            // classes can be unmarshalled from the Bundle.
            bundle.classLoader = FragmentAlbumArgs::class.java.classLoader
            val __musicCard: MusicCard?
            if (bundle.containsKey("musicCard")) {
                if (Parcelable::class.java.isAssignableFrom(MusicCard::class.java) || Serializable::class.java.isAssignableFrom(MusicCard::class.java)) {
                    __musicCard = bundle.get("musicCard") as MusicCard?
                    if (__musicCard == null) {
                        throw IllegalArgumentException("Argument \"musicCard\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MusicCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"musicCard\" is missing and does not have an android:defaultValue")
            }
            // The song type starts at ALBUM, so a Bundle without the "songType" key still yields a
            // result; only an explicit null under that key is rejected.
            var __songType: SongType? = SongType.ALBUM
            if (bundle.containsKey("songType")) {
                if (Parcelable::class.java.isAssignableFrom(SongType::class.java) || Serializable::class.java.isAssignableFrom(SongType::class.java)) {
                    __songType = bundle.get("songType") as SongType?
                    if (__songType == null) {
                        throw IllegalArgumentException("Argument \"songType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SongType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // Both values are non-null here, because every path that left one of them null has
            // already thrown.
            return FragmentAlbumArgs(__musicCard, __songType!!)
        }
    }
}
