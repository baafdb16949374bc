/*
 * Checks that the four providers read here each cache their first value. The app sources build a
 * new Object on every call, so getting the same instance twice shows the registry keeps it. It
 * also checks that the log and session parts are built from the registry's context, clock and
 * settings name and from the other providers' shared instances, each in a fixed slot.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.content.ContextWrapper;
import core.AppComponent;
import core.FixedSource;
import core.Part;
import core.ValueSource;
import java.util.concurrent.Executor;
import org.junit.Test;
import time.Clock;

public class ProviderRegistryTest {
    @Test
    public void eachProviderHandsOutOneSharedInstance() {
        AppComponent app = new AppComponent();
        app.networkSource = Object::new;
        app.cacheSource = Object::new;
        app.logSource = Object::new;
        app.logConfig = FixedSource.of("config");
        Executor executor = Runnable::run;
        // The executor source returns one fixed executor, so the session's seventh input can be
        // compared by identity.
        app.sessionExecutor = () -> executor;
        app.sessionStore = Object::new;
        app.sessionSettings = Object::new;
        ContextWrapper context = new ContextWrapper(null);
        Clock clock = new Clock() {
        };
        ProviderRegistry registry = new ProviderRegistry(app, context, "settings", clock);

        Object network = get(registry.networkProvider);
        Object cache = get(registry.cacheProvider);
        Part log = get(registry.logProvider);
        Part session = get(registry.sessionProvider);
        assertSame(network, get(registry.networkProvider));
        assertSame(cache, get(registry.cacheProvider));
        assertSame(log, get(registry.logProvider));
        assertSame(session, get(registry.sessionProvider));
        assertSame(context, log.inputs[0]);
        assertSame(network, log.inputs[3]);
        assertSame(cache, log.inputs[4]);
        assertArrayEquals(new Object[] {context, clock, "settings", log, network, cache, executor}, java.util.Arrays.copyOf(session.inputs, 7));
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object provider) {
        return ((ValueSource<T>) provider).get();
    }
}
