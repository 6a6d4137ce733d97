/*
 * Lazily creates the saved and pending states through the channel subclass, each loaded from
 * preferences on first use and then kept for later calls. The abstract methods let each channel
 * give its id, keys and type, and decide how it reacts to a server answer or a failed update.
 */
package app.core;

import org.json.JSONObject;

/**
 * Syncs one channel's user state with the push server: it keeps the last synced state and the
 * state still to sync, and the channel says how its ids and answers are handled.
 */
public abstract class UserStateSynchronizer {
    /** Set once the server's tags have been received. */
    public static boolean tagsReceived;

    /**
     * Guards the lazy creation of both states, so two threads never build two copies of the same
     * state.
     */
    public final Object syncLock = new Object();
    public final SyncManager2.Channel channel;
    public UserState savedState;
    public UserState pendingState;

    public UserStateSynchronizer(SyncManager2.Channel channel) {
        this.channel = channel;
    }

    public UserState getSavedState() {
        synchronized (syncLock) {
            if (savedState == null) {
                // Created with load set to true, so it starts from whatever was saved under this
                // name.
                savedState = newUserState("CURRENT_STATE", true);
            }
            return savedState;
        }
    }

    public UserState getPendingState() {
        synchronized (syncLock) {
            if (pendingState == null) {
                pendingState = newUserState("TOSYNC_STATE", true);
            }
            return pendingState;
        }
    }

    public abstract void onUpdateFailed();

    public abstract void updateIdDependents(String id);

    public abstract String getId();

    public abstract UserState newUserState(String id, boolean load);

    public abstract void onUpdateSucceeded(JSONObject response);

    public abstract String getChannelKey();

    public abstract int getChannelType();

    public abstract String getAuthHashKey();
}
