/*
 * Email channel of the user state synchronizer: it supplies the email keys, id and user state
 * type, and on a new id it stores the id, updates the shared email subscription state and sends
 * the id as parent_player_id in an update.
 */
package app.core;

import android.content.Context;

import com.onesignal.OSEmailSubscriptionChangedInternalObserver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailSubscriptionChannel extends UserStateSynchronizer {

    public EmailSubscriptionChannel() {
        super(SyncManager2.Channel.EMAIL);
    }

    @Override
    public void onUpdateFailed() {
        List<Logger5.Callback> callbacks = Logger5.callbacks;
    }

    /**
     * The email state and its observer are created on first use, and only when an app context
     * exists. Observers are notified only if the id changed: null after "a" counts as a change,
     * while "a" after "a" does not. A JSONException from building the update is printed and
     * swallowed.
     */
    @Override
    public void updateIdDependents(String id) {
        Logger5.setEmailId(id);
        Context context = Logger5.appContext;
        EmailSubscriptionState state;
        if (context == null) {
            state = null;
        } else {
            // Created lazily on first use
            if (Logger5.emailState == null) {
                StateObservable observable = (Logger5.emailState = new EmailSubscriptionState(false)).observable;
                OSEmailSubscriptionChangedInternalObserver observer = new OSEmailSubscriptionChangedInternalObserver();
                observable.observers.add(observer);
            }
            state = Logger5.emailState;
        }
        boolean changed = id == null ? state.emailUserId != null : !id.equals(state.emailUserId);
        state.emailUserId = id;
        if (changed) {
            state.observable.notifyChange(state);
        }
        try {
            SyncManager2.sendUpdate(new JSONObject().put("parent_player_id", id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getId() {
        return Logger5.getEmailId();
    }

    @Override
    public UserState newUserState(String id, boolean subscribed) {
        return new EmailCredential(id, subscribed);
    }

    @Override
    public void onUpdateSucceeded(JSONObject jsonObject) {
        List<Logger5.Callback> callbacks = Logger5.callbacks;
    }

    @Override
    public String getChannelKey() {
        return "email";
    }

    @Override
    public int getChannelType() {
        return 11;
    }

    @Override
    public String getAuthHashKey() {
        return "email_auth_hash";
    }
}
