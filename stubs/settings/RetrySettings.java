// Stand-in: the media item builder's ads settings (shrunk to settings.RetrySettings; not served).
package settings;

public final class RetrySettings {
    public final int value;

    public RetrySettings(int value) {
        this.value = value;
    }
}
