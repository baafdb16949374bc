// Stand-in: the shrunk build's name for Hilt's ActivityRetainedComponent.
package bb;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
