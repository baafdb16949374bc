// Stand-in for the mobile ads SDK's banner view (BaseAdView, shrunk to r7.j_2; not served): a plain
// view that keeps its unit id, size and request; with no network no ad loads into it.
package r7;

import android.content.Context;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public e_2 request;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** loadAd */
    public void a(e_2 request) {
        this.request = request;
    }
}
