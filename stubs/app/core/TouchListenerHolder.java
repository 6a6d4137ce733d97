// Stand-in for the ads SDK's holder of an ad web view's touch signals, which it adds to click URLs.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/** Holds the recorder an ad web view hands its touches to, and adds the touch signals to the click URLs that carry them. */
public class TouchListenerHolder {
    public TouchRecorder touchRecorder;

    /** Whether the URL is one that carries click signals; the list of such URLs is the ad service's, so none is. */
    public boolean shouldProcess(Uri uri) {
        return false;
    }

    /** The URL with the click signals added; there are none to add, so the URL itself. */
    public Uri process(Uri uri, Context context, View view, Activity activity) throws UrlProcessException {
        return uri;
    }
}
