// Stand-in for the ads SDK's click and view signal interface.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Gives the encoded click, query and view signals and takes the touch events and the view they are built from. */
public interface Gesture {
    String getClickSignal(Context context, String query, View view, Activity activity);

    String getQuerySignal(Context context, String query, View view);

    String getSignals(Context context);

    String getViewSignal(Context context, View view, Activity activity);

    void onDimensionsChanged(int width, int height, int orientation);

    void onTouchEvent(MotionEvent event);

    void setView(View view);
}
