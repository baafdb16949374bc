/*
 * Checks the injector against one app component: build throws an IllegalStateException until host
 * and scope are set. After that, a build wraps the same app, scope and host, and inject hands the
 * set host to a screen.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import core.AlbumsTabBinding;
import core.AppComponent;
import core.Host;
import core.ScreenComponent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import scope.ScreenScope;

public class InjectorImplTest {
    @Test
    public void buildsAScreenComponentPerCallAndInjectsTheHost() {
        AppComponent app = new AppComponent();
        InjectorImpl injector = new InjectorImpl(app);
        // Before host is assigned, the failure message names the AlbumsTabBinding type.
        IllegalStateException unset = assertThrows(IllegalStateException.class, injector::build);
        assertEquals("core.AlbumsTabBinding must be set", unset.getMessage());

        AlbumsTabBinding host = new AlbumsTabBinding(new Object());
        ScreenScope scope = new ScreenScope();
        injector.host = host;
        injector.scope = scope;
        ScreenComponent component = injector.build();
        assertSame(app, component.app);
        assertSame(scope, component.scope);
        assertSame(host, component.host);
        // Two builds get distinct options objects, while app, scope and host stay shared.
        assertNotSame(component.options, injector.build().options);

        List<Host> attached = new ArrayList<>();
        injector.inject((core.Screen) attached::add);
        assertEquals(List.of(host), attached);
    }
}
