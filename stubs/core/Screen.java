// Stand-in: the ads library's screen, attached to its host when injected.
package core;

public interface Screen {
    void attach(Host host);
}
