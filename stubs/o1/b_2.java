// Stand-in: the shrunk build's name for Room's Migration; hands on to it.
package o1;

public abstract class b_2 extends androidx.room.migration.Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
