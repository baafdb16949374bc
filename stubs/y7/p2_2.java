// Stand-in for the mobile ads SDK's background initialisation task (shrunk to y7.p2_2; not served).
package y7;

import android.content.Context;

public final class p2_2 implements Runnable {
    private final r2_2 manager;
    private final Context context;

    public p2_2(r2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
