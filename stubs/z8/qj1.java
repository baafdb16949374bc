// Stand-in for the mobile ads SDK's shared ad client (shrunk to z8.qj1; not served).
package z8;

public final class qj1 {
}
