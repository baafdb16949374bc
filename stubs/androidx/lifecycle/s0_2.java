// Stand-in: the shrunk build's name for AndroidX ViewModelProvider; b_2 is its Factory (a: a real
// factory under that name).
package androidx.lifecycle;

public final class s0_2 {
    public interface b_2 extends ViewModelProvider.Factory {
        static b_2 a(ViewModelProvider.Factory factory) {
            return new b_2() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return factory.create(modelClass);
                }
            };
        }
    }
}
