// Stand-in for the ads SDK's custom ad event listener interface.
package app.core;

import android.os.Bundle;

/** Told of a custom event of an ad, by name, with its parameters. */
public interface ProgressListener2 {
    void onProgress(String name, Bundle params);
}
