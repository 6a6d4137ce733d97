// Stand-in for the ads SDK's interface of a page host that takes message listeners.
package app.core;

/** A page host: message listeners are added and removed by name, and URLs are loaded in it. */
public interface ListenerHost {
    void addListener(String name, ResultCallbackKey<? super ListenerHost> listener);

    void removeListener(String name, ResultCallbackKey<? super ListenerHost> listener);

    void loadUrl(String url);
}
