package app.ui

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * The views of the player layout, named by their ids: the title, album and artist lines show the
 * metadata.
 */
class PlayerBinding(
    val root: ConstraintLayout,
    val album: TextView,
    val artist: TextView?,
    val close: ImageButton,
    val duration: TextView,
    val frameLayout2: FrameLayout?,
    val isPlaying: LottieAnimationView,
    val nextSong: ImageButton,
    val playPause: ImageButton,
    val position: TextView,
    val prevSong: ImageButton,
    val queueList: ImageButton,
    val repeat: ImageButton,
    val seekBar: SeekBar,
    val shareSong: ImageButton,
    val shuffle: ImageButton,
    val title: TextView,
)
