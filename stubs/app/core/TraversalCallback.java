// Stand-in for the ads SDK's view traversal callback.
package app.core;

import android.view.View;

import org.json.JSONObject;

/** Called back for each view while the view tree is traversed. */
public interface TraversalCallback {
    void apply(View view, ScriptInjector processor, JSONObject parent);
}
