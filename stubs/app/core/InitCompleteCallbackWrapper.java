// Stand-in for the ads SDK's adapter initialization callback.
package app.core;

/** Passes an adapter's initialization result on to the listener it holds. */
public class InitCompleteCallbackWrapper {
    public final MessageListener listener;

    public InitCompleteCallbackWrapper(MessageListener listener) {
        this.listener = listener;
    }
}
