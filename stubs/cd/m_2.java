// Stand-in: the shrunk build's name for the Kotlin metadata protobuf message Property.
package cd;

public class m_2 {
}
