// Stand-in: the shrunk build's name for Hilt's ApplicationComponentManager; hands on to the real one.
package dagger.hilt.android.internal.managers;

public final class d_2 implements gb.b_2 {
    private final ApplicationComponentManager manager;

    public d_2(e_2 componentSupplier) {
        manager = new ApplicationComponentManager(componentSupplier);
    }

    @Override
    public Object c() {
        return manager.generatedComponent();
    }
}
