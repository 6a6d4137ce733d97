// Stand-in for the ads SDK's request monitor that wraps an inner one.
package app.core;

/** A request monitor holding the inner monitor it wraps. */
public class WrappedComponent extends RequestMonitor {
    public final InnerComponent inner;

    public WrappedComponent(InnerComponent inner) {
        this.inner = inner;
    }
}
