// Stand-in for the open measurement SDK's ad session.
package app.core;

import android.view.View;

/** A measured ad session and the ad view it watches. */
public interface ViewHolder {
    View getView();
}
