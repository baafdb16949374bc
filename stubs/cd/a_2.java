// Stand-in: the shrunk build's name for the Kotlin metadata protobuf message Annotation; b_2.c_2 is an argument's value.
package cd;

public class a_2 {
    public static class b_2 {
        public static class c_2 {
        }
    }
}
