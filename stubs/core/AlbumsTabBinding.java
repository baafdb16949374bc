// Stand-in: the ads library's host holder: wraps what made it, and is the Host screens attach to.
package core;

public class AlbumsTabBinding implements Host {
    public final Object holder;

    public AlbumsTabBinding(Object holder) {
        this.holder = holder;
    }
}
