// Stand-in: the shrunk build's name for protobuf's UninitializedMessageException.
package id;

public class v_2 extends RuntimeException {
    public v_2() {
        super("Message was missing required fields.");
    }
}
