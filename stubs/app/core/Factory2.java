// Stand-in for the ads SDK's interface of an ad that a mediation adapter shows.
package app.core;

import android.content.Context;

/** Shows a loaded ad through its adapter; a failure comes back as a WrappedException. */
public interface Factory2 {
    void initialize(boolean immersive, Context context, InitCallback initCallback) throws WrappedException;
}
