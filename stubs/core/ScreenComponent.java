// Stand-in: the ads library's component of one screen, made from the app component, the scope, options and the host.
package core;

import ad.Options;
import scope.ScreenScope;

public class ScreenComponent {
    public final AppComponent app;
    public final ScreenScope scope;
    public final Options options;
    public final AlbumsTabBinding host;

    public ScreenComponent(AppComponent app, ScreenScope scope, Options options, AlbumsTabBinding host) {
        this.app = app;
        this.scope = scope;
        this.options = options;
        this.host = host;
    }
}
