// Stand-in: the library's app-wide component: the sources its screens and registries are wired from.
package core;

public class AppComponent {
    public ValueSource networkSource;
    public ValueSource cacheSource;
    public ValueSource logSource;
    public FixedSource logConfig;
    public ExecutorSource sessionExecutor;
    public ValueSource sessionStore;
    public ValueSource sessionSettings;
}
