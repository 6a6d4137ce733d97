// Stand-in for the ads SDK's session state of a web view.
package app.core;

/** The session state a web view is built with. */
public class SessionState {
}
