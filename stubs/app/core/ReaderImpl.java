// Stand-in for the ads SDK's resource reader.
package app.core;

import android.os.Looper;

/** The ads SDK's resource reader, held by AppComponents. */
public class ReaderImpl {
    /** The looper background work is reported on. */
    public Looper get() {
        return Looper.getMainLooper();
    }
}
