// Stand-in: the ads library's signal configuration.
package core;

public class SignalConfig {
}
