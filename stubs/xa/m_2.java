// Stand-in: the shrunk build's name for Moshi's JsonDataException.
package xa;

public final class m_2 extends RuntimeException {
    public m_2(String message) {
        super(message);
    }
}
