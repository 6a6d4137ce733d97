// Stand-in for the ads SDK's monitor of a web view's requests.
package app.core;

/** Watches the requests a web view makes. */
public class RequestMonitor {
}
