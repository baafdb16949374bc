// Stand-in: the shrunk build's name for the Kotlin metadata protobuf message ValueParameter.
package cd;

public class t_2 {
}
