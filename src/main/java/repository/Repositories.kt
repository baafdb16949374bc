/*
 * Contracts for the app's settings, JSON conversion, playing list, device songs and videos, home
 * tabs and playback connection; song lists come as Flows to collect, playback values as StateFlows
 * that always hold a current value.
 */
package repository

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.fenleza.videosdownloader.data.local.entity.MusicCardDto
import com.fenleza.videosdownloader.domain.model.FragmentTabs
import com.fenleza.videosdownloader.domain.model.MusicCard
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The app's stored settings; app.bridge.PreferencesAdapter keeps them in shared preferences. */
interface PreferencesRepository {
    fun getTheme(): Int
    fun setTheme(theme: Int)
    fun isPremium(): Boolean
    /**
     * setPremium takes a possibly null user id; clearPremium turns isPremium back to false.
     */
    fun setPremium(userId: String?)
    fun clearPremium()
    fun setIntroSeen()
    fun isIntroSeen(): Boolean
    /**
     * Null when no song is stored; setLastSong accepts null too.
     */
    fun getLastSong(): MusicCardDto?
    fun setLastSong(music: MusicCardDto?)
}

/** JSON conversion of stored values (MoshiParserImpl). */
interface JsonParser {
    /**
     * A reflect Type rather than a Class lets callers describe generic types such as
     * List<MusicCard>; fromJson may return null.
     */
    fun <T> fromJson(json: String, type: Type): T?
    fun <T> toJson(obj: T?, type: Type): String
}

/** The list being played and its session metadata (app.bridge.MusicPlaylistAdapter). */
interface MusicListRepository {
    fun getMusicCards(): List<MusicCard>
    fun getMediaItems(): List<MediaMetadataCompat>
    fun setMusicCards(songs: List<MusicCard>)
}

/** The device's songs (app.bridge.MusicLibraryAdapter). */
interface MediaSourceRepo {
    /**
     * Lists arrive as Flows; the single-song lookup returns a plain, possibly null value.
     */
    fun getMusicFlow(): Flow<List<MusicCard>>
    fun getMusicByUri(uri: String): MusicCard?
    fun getMusicByArtist(artistId: String?): Flow<List<MusicCard>>
    /**
     * The artist, genre and folder ids are nullable, so a card's own nullable id can be passed
     * directly.
     */
    fun getMusicByGenre(genreId: String?): Flow<List<MusicCard>>
    fun getMusicByFolder(folderId: String?): Flow<List<MusicCard>>
    fun deleteMedia(uri: String): Any?
}

/** The device's videos (app.bridge.VideoLibraryAdapter). */
interface MusicVideoSourceRepo {
    fun getVideos(): Flow<List<MusicCard>>
    fun deleteMusicVideo(uri: String): Any?
}

/** The home screen's tabs (app.bridge.TabsProvider). */
interface TabsDataSourceRepo {
    fun getTabs(): List<FragmentTabs>
}

/** The connection to the playback service (app.bridge.MediaServiceAdapter). */
interface AudioBrowserRepository {
    fun subscribe(callback: MediaBrowserCompat.SubscriptionCallback)
    fun unsubscribe(callback: MediaBrowserCompat.SubscriptionCallback)
    fun getIsPlaying(): StateFlow<Boolean>
    fun getMetadata(): StateFlow<MediaMetadataCompat?>
    /**
     * Unlike metadata, the playback state is typed non-null; the queue below may be null.
     */
    fun getPlaybackState(): StateFlow<PlaybackStateCompat>
    fun getQueue(): StateFlow<List<MediaSessionCompat.QueueItem>?>
    fun getDuration(): StateFlow<Long>
    fun getDurationText(): StateFlow<String>
    fun getShuffleMode(): StateFlow<Int>
    /**
     * Shuffle and repeat modes are Int codes; RepeatClickListener sends the next repeat mode
     * through the transport controls.
     */
    fun getRepeatMode(): StateFlow<Int>
    /**
     * The player's buttons and the queue sheet send skip, play-by-id and repeat commands through
     * these.
     */
    fun getTransportControls(): MediaControllerCompat.TransportControls
}
