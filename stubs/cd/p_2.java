// Stand-in: the shrunk build's name for the Kotlin metadata protobuf message Type.
package cd;

public class p_2 {
}
