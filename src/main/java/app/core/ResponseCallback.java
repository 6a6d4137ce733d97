/*
 * Base for response handlers with empty success and failure methods, so subclasses override only
 * what they need.
 */
package app.core;

public abstract class ResponseCallback {
    public void onFailure(int i, String str, Throwable th) {
    }

    public void onSuccess(String str) {
    }
}
