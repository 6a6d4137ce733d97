// Stand-in for the ads SDK's channel to the native ads overlay's JavaScript.
package app.core;

import java.util.Map;

/** Sends a named message with its parameters to the overlay's JavaScript. */
public interface NativeJsChannel {
    void send(String name, Map params);
}
