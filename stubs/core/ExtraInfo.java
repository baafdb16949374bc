// Stand-in: the ads library's extra report values.
package core;

public class ExtraInfo {
}
