package player

import android.view.View
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity

/**
 * Kind 1, the player's repeat button: sets the next repeat mode, which the repeat observer keeps in
 * nextRepeatMode.
 */
class RepeatClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = target as PlayerActivity
        activity.viewModel.audioServiceConnectionRepo.getTransportControls().setRepeatMode(activity.nextRepeatMode)
    }
}
