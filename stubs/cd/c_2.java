// Stand-in: the shrunk build's name for the Kotlin metadata protobuf message Constructor.
package cd;

public class c_2 {
}
