/*
 * Declares one initialize call that takes a flag, an Android Context and an InitCallback and may
 * throw WrappedException.
 */
package app.core;

import android.content.Context;

public interface ClientInitializerContract {
    void initialize(boolean z, Context context, InitCallback initCallback) throws WrappedException;
}
