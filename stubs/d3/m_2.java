// Stand-in for the mobile ads SDK's background initialisation task (the shrunk build put this one at d3.m_2; not served).
package d3;

import android.content.Context;

import y7.r2_2;

public final class m_2 implements Runnable {
    private final r2_2 manager;
    private final Context context;

    public m_2(r2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
