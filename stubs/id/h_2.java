// Stand-in: the shrunk build's name for protobuf's (2.x lite) GeneratedMessageLite, its builder a_2
// (l = unknown fields).
package id;

public abstract class h_2 extends a_2 {
    public h_2() {
    }

    public h_2(int unused) {
    }

    public abstract p_2.a_2 e();

    public abstract p_2.a_2 c();

    public abstract boolean isInitialized();

    public abstract static class a_2 extends id.a_2.a_3 {
        public c_2 l = c_2.l;

        public abstract a_2 g_4();

        public abstract a_2 h(h_2 other);
    }
}
