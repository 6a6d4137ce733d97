// Stand-in for the open measurement SDK's registry of ad sessions.
package app.core;

import java.util.ArrayList;
import java.util.Collection;

/** The process-wide registry of measured ad sessions, each with its ad view. */
public final class SensorListener {
    public static final SensorListener INSTANCE = new SensorListener();

    public final Collection<ViewHolder> viewHolders = new ArrayList<>();

    public Collection<ViewHolder> getViewHolders() {
        return viewHolders;
    }
}
