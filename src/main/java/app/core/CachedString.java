/*
 * Reads a token from a TokenSource once, at construction, and returns that same string from
 * toString on every later call.
 */
package app.core;

import android.os.RemoteException;

public final class CachedString {
    public final TokenSource source;
    public final String value;
    public CachedString(TokenSource source) {

        this.source = source;
        String val = null;
        try {
            val = source.getToken();
        } catch (RemoteException e) {
            LogUtil.logErrorWithThrowable("", e);
        }
        value = val;
    }

    @Override
    public final String toString() {
        return value;
    }

}
