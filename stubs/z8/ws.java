// Stand-in for the mobile ads SDK's mediation adapter creator (shrunk to z8.ws; not served).
package z8;

public final class ws {
}
