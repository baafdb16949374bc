// Stand-in: the shrunk build's name for Room's AutoMigrationSpec (Room 2.3 has none to run).
package o1;

public interface a_2 {
}
