// Stand-in for the ads SDK's stored-values bundle signal source.
package app.core;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;

/** The bundle signal source that reads values stored on the device, as listed by a JSON config. */
public final class BundleSignalSource2 {
    public final Context context;

    public BundleSignalSource2(Context context) {
        this.context = context;
    }

    /** The bundle of stored values the config lists; the entries' layout is not known, so it is empty. */
    public static Bundle buildBundle(Context context, JSONArray config) {
        return new Bundle();
    }
}
