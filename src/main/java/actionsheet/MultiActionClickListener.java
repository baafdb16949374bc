/*
 * One click listener that picks its behaviour from an integer action code applied to an untyped
 * target. Code 0 dismisses a BottomActionSheetOne and shares its card's media through a chooser.
 * Code 1 shows a BottomMediaItemList from a MusicCardWidget's activity, and any other code calls
 * onBackPressed on a SearchableActivity. The target must have the type its code expects, or the
 * cast throws ClassCastException.
 */
package actionsheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import utils.MediaTimeUtils;

import com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list.BottomMediaItemList;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.domain.model.MusicCard;
import com.fenleza.videosdownloader.presentation.feature_list.player_widget.MusicCardWidget;
import com.fenleza.videosdownloader.presentation.feature_search.SearchableActivity;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                BottomActionSheetOne sheet = (BottomActionSheetOne) this.target;
                sheet.dismiss();
                MusicCard card = sheet.musicCard;
                // Without a card nothing is shared, although dismiss() has already been called on
                // the sheet.
                if (card != null) {
                    Context context = sheet.requireContext();
                    Uri uri = Uri.parse(card.getUri());
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.setType(card.isAudio() ? "audio/*" : "video/*");
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    // Any exception from starting the chooser is caught and shown as the
                    // cant_share toast instead of crashing the click.
                    try {
                        context.startActivity(Intent.createChooser(share, "Share to"));
                    } catch (Exception e) {
                        MediaTimeUtils.showToast(context, context.getString(R.string.cant_share));
                    }
                }
                break;
            case 1:
                MusicCardWidget widget = (MusicCardWidget) this.target;
                // The list sheet is added to the activity's fragment manager with the tag
                // "MusicCardWidget".
                new BottomMediaItemList().show(widget.requireActivity().getSupportFragmentManager(), "MusicCardWidget");
                break;
            default:
                SearchableActivity activity = (SearchableActivity) this.target;
                activity.onBackPressed();
                break;
        }
    }
}
