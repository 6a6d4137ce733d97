// Stand-in for the ads SDK's client context of a web view.
package app.core;

/** The client context a web view is built in. */
public class ClientContext {
}
