// Stand-in: the shrunk build's name for the Kotlin metadata protobuf message Package.
package cd;

public class k_2 {
}
