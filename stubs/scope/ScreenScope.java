// Stand-in: the ads library's scope of one screen.
package scope;

public class ScreenScope {
}
