// Stand-in: the shrunk build's name for Hilt's ActivityRetainedLifecycle.
package ab;

public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {
}
