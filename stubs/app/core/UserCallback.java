// Stand-in for the ads SDK's callback of an ad manager's user.
package app.core;

/** The callback of an ad manager's user. */
public interface UserCallback {
}
