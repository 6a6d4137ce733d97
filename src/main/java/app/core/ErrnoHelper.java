/*
 * Classifies a throwable from a failed open as a permission failure by checking for an
 * ErrnoException that carries EACCES.
 */
package app.core;

import android.system.ErrnoException;
import android.system.OsConstants;

/**
 * Reads the errno of a failed file open.
 */
public final class ErrnoHelper {
    private ErrnoHelper() {
    }

    /** Whether the cause is an access-denied errno (EACCES). */
    public static boolean isPermissionError(Throwable cause) {
        // Only the given throwable is checked: an ErrnoException wrapped inside another exception
        // gives false.
        return cause instanceof ErrnoException && ((ErrnoException) cause).errno == OsConstants.EACCES;
    }
}
