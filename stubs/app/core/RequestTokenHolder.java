// Stand-in for the ads SDK's holder of a native ad's metadata listener.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the listener last set on it. */
public class RequestTokenHolder {
    public final AtomicReference<AdResponseListener2> token = new AtomicReference<>();
}
