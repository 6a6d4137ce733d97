/*
 * An unchecked Android runtime exception that carries only a message string.
 */
package app.core;

import android.util.AndroidRuntimeException;

public final class AdRuntimeException extends AndroidRuntimeException {
    public AdRuntimeException(String str) {
        super(str);
    }
}
