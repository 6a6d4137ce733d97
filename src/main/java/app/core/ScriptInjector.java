/*
 * Contract for writing data into an ad view and reading data back from it.
 */
package app.core;

import android.view.View;

import org.json.JSONObject;

public interface ScriptInjector {

    void inject(
            View adView, JSONObject data, TraversalCallback traversalCallback, boolean xmlLayoutFound);

    JSONObject extractData(View adView);
}
