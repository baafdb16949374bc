// Stand-in: the shrunk build's name for protobuf's ExtensionRegistryLite; no extensions are registered.
package id;

public final class f_2 {
}
