package app.ui

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * The views of the player layout, under the names the player's observers use: the title, album
 * and artist lines show the metadata, the title view the duration text.
 */
class PlayerBinding(
    val root: ConstraintLayout,
    val metadataArtistView: TextView,
    val metadataSubtitleView: TextView?,
    val close: ImageButton,
    val titleView: TextView,
    val frameLayout2: FrameLayout?,
    val isPlaying: LottieAnimationView,
    val nextSong: ImageButton,
    val playPause: ImageButton,
    val positionView: TextView,
    val prevSong: ImageButton,
    val queueList: ImageButton,
    val repeatButton: ImageButton,
    val seekBar: SeekBar,
    val shareSong: ImageButton,
    val shuffleButton: ImageButton,
    val metadataTitleView: TextView,
)
