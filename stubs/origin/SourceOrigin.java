// Stand-in: the reflection library's source element, where a declaration comes from.
package origin;

public interface SourceOrigin {
}
