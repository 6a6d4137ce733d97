// Stand-in for the ads SDK's view and web view helper (not in the first commit).
package app.core;

/** The ads SDK's view and web view helper, held by AppComponents. */
public class SessionBase {
}
