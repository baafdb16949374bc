package controls

import android.view.View
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import android.content.Intent
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

/**
 * Kind 1, the player's previous button: skips to the previous item of the queue.
 */
class PrevClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as PlayerActivity).viewModel.audioServiceConnectionRepo.getTransportControls().skipToPrevious()
    }
}

/**
 * Kind 1, the player's share button: offers the current item's media to the apps that take it.
 */
class ShareClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = target as PlayerActivity
        val uri = activity.viewModel.metadata.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: return
        val share = Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        activity.startActivity(Intent.createChooser(share, "Share to"))
    }
}
