package sheets;

/**
 * Implemented by the fragment component; BaseSheetFragment calls it once to inject BottomActionSheetFragment.
 */
public interface SheetsInjector {
    void injectSheets();
}
