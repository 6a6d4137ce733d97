// Stand-in for the ads SDK's ad identity info of a native ad session.
package app.core;

/** The identity info a native ad session is given. */
public class IdentityInfo {
}
