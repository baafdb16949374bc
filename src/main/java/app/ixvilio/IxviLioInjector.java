package app.ixvilio;

/**
 * Implemented by the fragment component; BaseSheetFragment calls it once to inject BottomMediaItemList.
 */
public interface IxviLioInjector {
    void injectIxviLio();
}
