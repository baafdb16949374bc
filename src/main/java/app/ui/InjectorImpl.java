/*
 * Builds a ScreenComponent from an app component, a host and a scope, and attaches screens to the
 * host; host is cast to AlbumsTabBinding in build and to Host in inject, so it must be both.
 */
package app.ui;

import ad.Options;

import core.AlbumsTabBinding;
import core.AppComponent;
import core.Checks;
import core.Host;
import core.Injector;
import core.Screen;
import core.ScreenComponent;

import scope.ScreenScope;

public final class InjectorImpl implements Injector {
    public final Object module;
    public Object host;
    public Object scope;

    /**
     * Leaves host and scope null, so they must be assigned before build or inject.
     */
    public InjectorImpl(AppComponent module) {
        this.module = module;
    }

    public InjectorImpl(Object module, Object host, Object scope) {
        this.module = module;
        this.host = host;
        this.scope = scope;
    }

    public final ScreenComponent build() {
        Checks.require((AlbumsTabBinding) this.host, AlbumsTabBinding.class);
        Checks.require((ScreenScope) this.scope, ScreenScope.class);
        // Each build gets a fresh Options instance.
        return new ScreenComponent((AppComponent) this.module, (ScreenScope) this.scope, new Options(), (AlbumsTabBinding) this.host);
    }

    @Override
    public final void inject(Object screen) {
        Host host = (Host) this.host;
        ((Screen) screen).attach(host);
    }
}
