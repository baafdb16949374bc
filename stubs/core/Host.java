// Stand-in: the ads library's host that screens attach to.
package core;

public interface Host {
}
