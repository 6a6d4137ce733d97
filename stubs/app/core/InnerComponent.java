// Stand-in for the ads SDK's inner request monitor that a wrapper hands on to.
package app.core;

/** The monitor a WrappedComponent wraps. */
public class InnerComponent {
}
