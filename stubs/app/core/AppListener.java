// Stand-in for the ads SDK's listener of an ad's custom events.
package app.core;

import android.os.Bundle;

/** Told of a custom event the ad sends, with its parameters. */
public interface AppListener {
    void onCustomEvent(String name, Bundle params);
}
