// Stand-in: Guava's ImmutableList as the media item's builder names it (shrunk to core.FixedList; not served).
package core;

public interface FixedList {
}
