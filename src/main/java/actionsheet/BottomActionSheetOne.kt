/*
 * Shows a bottom sheet for one MusicCard with its title and four tappable rows (delete, play,
 * info, share), and reacts to events from BottomActionViewModel. Factory.newInstance sets the
 * card, title and callback, and also puts the card and title in the arguments. onCreateView
 * inflates the layout, checks that every child view exists, and builds the binding. onViewCreated
 * reloads the card and title from the arguments, wires a listener to each row, and collects the
 * view model's eventFlow. Snack-bar events go to the callback and close the sheet, while
 * intent-sender events are launched for a result. The binding is usable only between onCreateView
 * and onDestroyView.
 */
package actionsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.sheet_one.BottomActionViewModel
import app.ui.SongBottomActionSheetBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class BottomActionSheetOne : InjectableBottomSheetFragment() {
    private var _binding: SongBottomActionSheetBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Overwritten in onViewCreated from the arguments, so the argument copy is the one in use once
     * the view exists.
     */
    @JvmField var musicCard: MusicCard? = null
    private var songTitle: String? = null
    /**
     * Not saved in the arguments, so a sheet the system rebuilds with the no-arg constructor has a
     * null listener unless it is set again.
     */
    @JvmField var listener: ActionCallback? = null
    private val viewModel: BottomActionViewModel by viewModels()

    class Factory {
        companion object {
            @JvmStatic
            fun newInstance(
                musicCard: MusicCard?,
                songTitle: String?,
                listener: ActionCallback?
            ): BottomActionSheetOne = BottomActionSheetOne().also {
                it.musicCard = musicCard
                it.songTitle = songTitle
                it.listener = listener
                // The card and title also go in the arguments, which outlive a recreated sheet.
                it.arguments = bundleOf("musicCard" to musicCard, "songTitle" to songTitle)
            }
        }
    }

    /**
     * Registered as a field initializer, so it is created during construction, which AndroidX
     * requires before the fragment starts; results go to IntentResultCallback(1, this).
     */
    private var permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        IntentResultCallback(1, this)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.song_bottom_action_sheet, container, false)
        // Every child view is required; the id looked up last is reported when one is missing.
        var missingId = R.id.delete
        // run is inline, so return@run leaves only the block and falls through to the throw, while
        // return binding.root returns from onCreateView itself. For example, if info_img is
        // absent, missingId is R.id.info_img when the throw runs.
        run {
            val delete = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.delete) ?: return@run
            missingId = R.id.delete_img
            // The image and text children are only checked to exist; the binding keeps only the
            // four row containers and the title.
            ViewBindings.findChildViewById<ImageView>(view, R.id.delete_img) ?: return@run
            missingId = R.id.delete_text
            ViewBindings.findChildViewById<TextView>(view, R.id.delete_text) ?: return@run
            missingId = R.id.info
            val info = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.info) ?: return@run
            missingId = R.id.info_img
            ViewBindings.findChildViewById<ImageView>(view, R.id.info_img) ?: return@run
            missingId = R.id.info_text
            ViewBindings.findChildViewById<TextView>(view, R.id.info_text) ?: return@run
            missingId = R.id.play
            val play = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.play) ?: return@run
            missingId = R.id.play_img
            ViewBindings.findChildViewById<ImageView>(view, R.id.play_img) ?: return@run
            missingId = R.id.play_text
            ViewBindings.findChildViewById<TextView>(view, R.id.play_text) ?: return@run
            missingId = R.id.share
            val share = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.share) ?: return@run
            missingId = R.id.share_img
            ViewBindings.findChildViewById<ImageView>(view, R.id.share_img) ?: return@run
            missingId = R.id.share_text
            ViewBindings.findChildViewById<TextView>(view, R.id.share_text) ?: return@run
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: return@run

            _binding = SongBottomActionSheetBinding(
                view as ConstraintLayout, delete, info, play, share, title
            )
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the sheet was made without arguments; a missing key yields a
        // null card.
        musicCard = requireArguments().getSerializable("musicCard") as MusicCard?
        songTitle = requireArguments().getString("songTitle")
        binding.title.text = songTitle

        // Each row gets its own listener class, each built with 0 and this fragment.
        binding.delete.setOnClickListener(
            PlaybackClickListener(0, this)
        )

        binding.play.setOnClickListener(
            OnboardingClickListener(0, this)
        )

        binding.info.setOnClickListener(
            NavigateClickListener(
                0, this
            )
        )

        binding.share.setOnClickListener(
            MultiActionClickListener(
                0, this
            )
        )
        // The collector is tied to the fragment's lifecycleScope, not the view's, so it is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.eventFlow.collect { sheetEvent ->
                when (sheetEvent) {
                    is SheetEvent.ShowSnackBar -> {
                        // With no listener, the message is dropped and the sheet still closes.
                        listener?.onMessage(sheetEvent.message)
                        dismiss()
                    }

                    is SheetEvent.SendIntentAction -> {
                        val intentSenderRequest = IntentSenderRequest.Builder(
                            sheetEvent.action
                        ).build()
                        // The sheet stays open here; the outcome arrives in IntentResultCallback.
                        permissionLauncher.launch(intentSenderRequest)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when musicCard is null; isAudio chooses between the music and video delete
     * actions, and requireContext throws if the fragment is detached.
     */
    class DeleteActionClick(private val fragment: BottomActionSheetOne) : () -> Unit {
        override fun invoke() {
            fragment.musicCard?.let {
                if (it.isAudio)fragment.viewModel.onEvent(SheetAction.DeleteMusicCard(it), fragment.requireContext())
                else fragment.viewModel.onEvent(SheetAction.DeleteVideoCard(it), fragment.requireContext())
            }
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
