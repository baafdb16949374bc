package player;

/**
 * Implemented by the activity component; BasePlayerActivity calls it once to inject PlayerActivity.
 */
public interface PlayerActivityInjector {
    void injectPlayerActivity();
}
