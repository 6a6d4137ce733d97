// Stand-in for the ads SDK's shown state of a loaded full-screen ad.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a loaded full-screen ad has been shown. */
public class ShowState {
    public final AtomicBoolean isShown = new AtomicBoolean(false);
}
