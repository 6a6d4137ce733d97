// Stand-in for the ads SDK's mediation adapter interface that is told of a new context.
package app.core;

import android.content.Context;

/** An adapter told when the context it works in changes. */
public interface ContextChangeListener {
    void onContextChanged(Context context);
}
