// Stand-in: the shrunk build's name for Hilt's GeneratedComponentManager; c() is generatedComponent().
package gb;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
