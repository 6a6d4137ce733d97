// Stand-in for the ads SDK's storage of the ad inspector.
package app.core;

import android.content.Context;

/** Holds the context the inspector's storage works in. */
public class InspectorStorage {
    public final Context context;

    public InspectorStorage(Context context) {
        this.context = context;
    }
}
