/*
 * Two lookups by name, both given an Android Context; one also takes a flag.
 */
package app.core;

import android.content.Context;

/**
 * Gives a result code, or an error code, for a name.
 */
public interface ResultProvider {
    int getErrorCode(Context context, String name, boolean flag);

    int getResult(Context context, String name);
}
