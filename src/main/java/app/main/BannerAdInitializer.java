/*
 * Sets up the home screen banner ad once a.a receives its status. It puts a new r7.h_2 view into
 * the binding's adView container and sets the ad unit from R.string.banner_ads. It works out a
 * width and height in dp from the container and the screen, then starts a load with a new r7.e_2
 * request. A null binding throws through throwUninitializedPropertyAccessException at either read.
 */
package app.main;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.presentation.feature_list.MainActivity;

import app.ui.HomeBinding;

import z8.qj1;
import z8.y10;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdInitializer implements w7.c_2 {
    public final MainActivity activity;

    public BannerAdInitializer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(w7.b_2 status) {
        MainActivity activity = this.activity;
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        r7.j_2 adView = new r7.h_2(context);
        HomeBinding binding = activity.binding;
        // The view has not been bound yet, so no ad view is added.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
            ((FrameLayout)binding.adView).addView(adView);
            adView.setAdUnitId(context.getString(R.string.banner_ads));

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float density = metrics.density;
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
            // Use the container width, or the screen width if it is not laid out yet
            float widthPx = ((FrameLayout)binding.adView).getWidth();
            if (widthPx == 0.0F) {
                widthPx = (float)metrics.widthPixels;
            }

            // Converts pixels to dp, truncating. For example, 1080 px at density 2.75 gives 392.7,
            // which becomes 392.
            int adWidth = (int)(widthPx / density);

            r7.f_2 defaultSize = r7.f_2.i;
            qj1 sharedClient = y10.b;
            Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
            int screenHeight;
            if (resources != null && resources.getDisplayMetrics() != null && resources.getConfiguration() != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                // Screen height in dp, rounded. For example, 2340 px at density 2.75 gives 850.9,
                // which rounds to 851.
                screenHeight = Math.round((float)displayMetrics.heightPixels / displayMetrics.density);
            } else {
             screenHeight = -1;
            }

            int adHeight;
            r7.f_2 anchoredAdaptiveBannerAdSize;
            // Without usable resources, the fixed size r7.f_2.k is used, and the width computed
            // above is ignored.
            if (screenHeight == -1) {
                anchoredAdaptiveBannerAdSize = r7.f_2.k;
            } else {
                // Height follows the width, limited to 15% of the screen (at most 90) and at least 50
                float screenShare = ((float)screenHeight * 0.15F);
                // With 851 dp, 15% is 127.65, which rounds to 128, so the cap is min(90, 128) =
                // 90.
                int maxHeight = Math.min(90, Math.round(screenShare));
                if (adWidth > 655) {
                    adHeight = Math.round((float)adWidth / 728.0F * 90.0F);
                } else if (adWidth > 632) {
                    adHeight = 81;
                } else if (adWidth > 526) {
                    adHeight = Math.round((float)adWidth / 468.0F * 60.0F);
                } else if (adWidth > 432) {
                    adHeight = 68;
                } else {
                    // For widths up to 432 dp: 392 / 320 * 50 = 61.25, which rounds to 61.
                    adHeight = Math.round((float)adWidth / 320.0F * 50.0F);
                }

                // Clamps into [50, maxHeight]. With 61 and a cap of 90 the result stays 61. A
                // screen under about 333 dp caps below 50, and the floor of 50 still wins.
                int finalHeight = Math.max(Math.min(adHeight, maxHeight), 50);
                anchoredAdaptiveBannerAdSize = new r7.f_2(adWidth, finalHeight);
            }
            anchoredAdaptiveBannerAdSize.d = true;
            adView.setAdSize(anchoredAdaptiveBannerAdSize);
            r7.e_2.a_2 callbacks = new r7.e_2.a_2();
            r7.e_2 adRequest = new r7.e_2(callbacks);
            // Starts the load only after the view is attached and its unit and size are set.
            adView.a(adRequest);
    }
}
