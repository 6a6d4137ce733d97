// Stand-in for the ads SDK's options of an ad data source.
package app.core;

import android.os.Bundle;

/** A data source's raw option string and extras, as given. */
public class SourceOptions {
    public final String rawOptions;
    public final Bundle extras;

    public SourceOptions(String rawOptions, Bundle extras) {
        this.rawOptions = rawOptions;
        this.extras = extras;
    }
}
