package actionsheet;

/**
 * InjectableBottomSheetFragment calls this at most once per instance, on the first of E or F.
 */
public interface FragmentInjector {
    void inject();
}
