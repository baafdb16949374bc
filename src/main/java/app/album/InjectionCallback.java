/*
 * Callback the generated component is cast to, letting a fragment trigger its own injection.
 */
package app.album;

public interface InjectionCallback{
    void inject();
}
