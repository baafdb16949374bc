// Stand-in: a generated screen holder the shrunk build merged into app.ui.HomeBinding (core.AlbumsTabBinding): keeps the binding it was made for.
package core;

public final class AlbumsTabBinding {
    public final Object binding;

    public AlbumsTabBinding(Object binding) {
        this.binding = binding;
    }
}
