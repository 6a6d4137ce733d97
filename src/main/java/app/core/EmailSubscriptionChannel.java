package app.core;

import android.content.Context;

import com.onesignal.OSEmailSubscriptionChangedInternalObserver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailSubscriptionChannel extends UserStateSync {

    public EmailSubscriptionChannel() {
        super(SyncManager.Channel.EMAIL);
    }

    @Override
    public void onUpdateFailed() {
        List<PushSdk.Callback> callbacks = PushSdk.callbacks;
    }

    @Override
    public void updateIdDependents(String id) {
        PushSdk.setEmailId(id);
        Context context = PushSdk.appContext;
        EmailSubscriptionState state;
        // With no app context the state stays null, and the dereference below throws a
        // NullPointerException.
        if (context == null) {
            state = null;
        } else {
            // Created lazily on first use
            if (PushSdk.emailState == null) {
                StateObservable observable = (PushSdk.emailState = new EmailSubscriptionState(false)).observable;
                OSEmailSubscriptionChangedInternalObserver observer = new OSEmailSubscriptionChangedInternalObserver();
                observable.observers.add(observer);
            }
            state = PushSdk.emailState;
        }
        // Observers are notified only when the id actually differs, treating null to null as no
        // change.
        boolean changed = id == null ? state.emailUserId != null : !id.equals(state.emailUserId);
        state.emailUserId = id;
        if (changed) {
            state.observable.notifyChange(state);
        }
        // A JSON failure is printed and swallowed, so the id change has already taken effect
        // locally.
        try {
            SyncManager.sendUpdate(new JSONObject().put("parent_player_id", id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getId() {
        return PushSdk.getEmailId();
    }

    @Override
    public UserState newUserState(String id, boolean subscribed) {
        return new EmailUserState(id, subscribed);
    }

    @Override
    public void onUpdateSucceeded(JSONObject jsonObject) {
        List<PushSdk.Callback> callbacks = PushSdk.callbacks;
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
