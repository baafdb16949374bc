// Stand-in: the ads library's options, made empty.
package ad;

public class Options {
}
