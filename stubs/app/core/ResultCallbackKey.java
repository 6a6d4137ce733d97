// Stand-in for the ads SDK's web view message handler interface.
package app.core;

import java.util.Map;

/** Handles one web view message with its parameters. */
public interface ResultCallbackKey<T> {
    void handleMessage(T target, Map<String, String> params);
}
