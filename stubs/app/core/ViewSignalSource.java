// Stand-in for the ads SDK's source of the signals of an ad's view.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Gives the encoded signals of an ad's view. */
public interface ViewSignalSource {
    String getSignals(Context context, View view, Activity activity);
}
