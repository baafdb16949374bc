// Stand-in: the shrunk build's name for protobuf's message-or-builder marker.
package id;

public interface q {
}
