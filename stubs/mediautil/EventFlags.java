// Stand-in: the player library's set of event flags gathered in one iteration.
package mediautil;

public final class EventFlags {
}
