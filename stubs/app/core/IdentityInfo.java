// Stand-in for the ads SDK's ad identity info of a native ad session (not in the first commit).
package app.core;

/** The identity info a native ad session is given. */
public class IdentityInfo {
}
