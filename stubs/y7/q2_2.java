// Stand-in for the mobile ads SDK's initialisation callback (shrunk to y7.q2_2; not served): marks
// the settings manager initialised and hands the status to every waiting listener.
package y7;

import java.util.ArrayList;

public final class q2_2 {
    private final r2_2 manager;

    public q2_2(r2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList<w7.c_2> listeners;
        synchronized (manager.a) {
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
            manager.c = false;
            manager.d = true;
        }
        for (w7.c_2 listener : listeners) listener.a(manager.b());
    }
}
