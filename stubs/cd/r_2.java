// Stand-in: the shrunk build's name for the Kotlin metadata protobuf message TypeParameter.
package cd;

public class r_2 {
}
