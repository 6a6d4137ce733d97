// Stand-in for the ads SDK's session source handed to its app event logging holder.
package app.core;

/** The session source an app event logging holder is built with; callers only pass it on. */
public class SessionSource2 {
}
