// Stand-in: the library's clock.
package time;

public interface Clock {
}
