// Stand-in for the ads SDK's string list bundle writer.
package app.core;

import android.os.Bundle;

import java.util.List;

/** Holds the strings it is given for a request bundle. */
public class StringListBundleCallback implements Callback5<Bundle> {
    public final List<String> values;

    public StringListBundleCallback(List<String> values) {
        this.values = values;
    }

    @Override
    public void accept(Bundle bundle) {
    }
}
