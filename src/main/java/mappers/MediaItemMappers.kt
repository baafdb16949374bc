package mappers

import android.support.v4.media.MediaBrowserCompat
import com.fenleza.videosdownloader.domain.model.MusicCard

/** One card per browser item, from its description: media id, title, subtitle as artist, URI. */
fun List<MediaBrowserCompat.MediaItem>.toMusicCards(): List<MusicCard> = map {
    val d = it.description
    MusicCard(
        null, d.title?.toString(), null, d.mediaUri?.toString() ?: "", null, null, null, null, null,
        d.mediaId?.toIntOrNull(), 0L, 0, null, 0L, null, d.description?.toString(), false,
        d.subtitle?.toString(), null, null, null, true, d.mediaId, it.isPlayable, d.iconUri?.toString()
    )
}
