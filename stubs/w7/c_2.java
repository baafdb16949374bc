// Stand-in for the mobile ads SDK's OnInitializationCompleteListener (shrunk to w7.c_2; not served).
package w7;

public interface c_2 {
    void a(b_2 status);
}
