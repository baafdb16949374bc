// Stand-in for the mobile ads SDK's settings manager (MobileAdsSettingManager, shrunk to y7.r2_2;
// not served). There is no network: initialisation completes at once and tells the listeners.
package y7;

import android.content.Context;

import java.util.ArrayList;

import z8.ws;

public final class r2_2 {
    private static r2_2 instance;
    public final Object a = new Object();
    public final ArrayList<w7.c_2> b = new ArrayList<>();
    /** Initialising. */
    public boolean c;
    /** Initialised. */
    public boolean d;
    public final Object e = new Object();
    public Client f;

    public static synchronized r2_2 c() {
        if (instance == null) instance = new r2_2();
        return instance;
    }

    /** The initialisation status. */
    public w7.b_2 b() {
        return new w7.b_2(d);
    }

    /** Makes the SDK client. */
    public void a(Context context) {
        if (f == null) f = new Client();
    }

    /** Initialises; with no network to wait on it completes at once. */
    public void e(Context context) {
        if (f.listener != null) f.listener.a();
    }

    /** The SDK's client; it calls back the listener it was given once initialised. */
    public static final class Client {
        q2_2 listener;

        public void T1(q2_2 listener) {
            this.listener = listener;
        }

        public void H3(ws adapterCreator) {
        }
    }
}
