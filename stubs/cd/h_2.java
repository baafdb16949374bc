// Stand-in: the shrunk build's name for the Kotlin metadata protobuf message Function.
package cd;

public class h_2 {
}
