// Stand-in for the open measurement SDK's ad session.
package app.core;

import android.view.View;

/** A measured ad session, the ad view it watches and the publisher of its state. */
public abstract class ViewHolder {
    /** The session's id. */
    public String id;
    public StatePublisher target;

    public abstract View getView();
}
