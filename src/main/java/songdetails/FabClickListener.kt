/*
 * Click handler for the details page's play button: reads the card from the fragment's arguments
 * and makes it a one-item queue in MainViewModel.
 */
package songdetails

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel.Companion.setQueueAndPlay
import com.fenleza.videosdownloader.presentation.feature_list.song_details.SongDetailsFragment

/** The details page's play button: plays the song shown. */
class FabClickListener(kind: Int, private val fragment: SongDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read at click time; requireArguments throws if the fragment has no arguments, and
        // fromBundle throws if the card is absent.
        val card = SongDetailsFragmentArgs.fromBundle(fragment.requireArguments()).musicCard
        ViewModelProvider(fragment).get(MainViewModel::class.java).setQueueAndPlay(listOf(card), card)
    }
}
