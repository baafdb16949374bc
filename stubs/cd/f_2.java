// Stand-in: the shrunk build's name for the Kotlin metadata protobuf message EnumEntry.
package cd;

public class f_2 {
}
