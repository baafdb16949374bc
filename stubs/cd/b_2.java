// Stand-in: the shrunk build's name for the Kotlin metadata protobuf message Class.
package cd;

public class b_2 {
}
