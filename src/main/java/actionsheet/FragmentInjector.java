package actionsheet;

/**
 * InjectableBottomSheetFragment calls this at most once per instance, on the first of its two
 * onAttach calls.
 */
public interface FragmentInjector {
    void inject();
}
