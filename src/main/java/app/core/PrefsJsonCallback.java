/*
 * Handles a server response that may carry tags: it marks tags as received, parses the body as
 * JSON and, if a tags object is present, replaces the saved state's tags with the server's and
 * reapplies pending changes. The merge of saved and pending tags is computed before the saved tags
 * are overwritten, and the whole update runs under the owner's syncLock.
 */
package app.core;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PrefsJsonCallback extends ResponseCallback {
    public final UserStateSynchronizer owner;

    public PrefsJsonCallback(UserStateSynchronizer owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        // Set before parsing, so it is true even when the body is empty or fails to parse.
        UserStateSynchronizer.tagsReceived = true;
        
        String resultString = result;
        // A null or empty body becomes an empty object, which has no tags and leads to no further
        // work.
        if (result == null || result.isEmpty()) {
            resultString = "{}";
        }
        
        JSONObject tagsObj;
        try {
            tagsObj = new JSONObject(resultString);
            if (tagsObj.has("tags")) {
                synchronized (this.owner.syncLock) {
                    UserStateSynchronizer synchronizer = this.owner;
                    // Both tag sets are read before the saved tags are replaced, so the merge uses
                    // the old local values.
                    JSONObject oldTags = synchronizer.getSavedState().getData().json.optJSONObject("tags");
                    JSONObject newTags = this.owner.getPendingState().getData().json.optJSONObject("tags");
                    JSONObject mergedTags;
                    // Taking syncLock again here is allowed because Java monitors are reentrant.
                    synchronized (synchronizer.syncLock) {
                        mergedTags = HashMixer2.merge(oldTags, newTags, null, null);
                    }
                    UserState userState = this.owner.getSavedState();
                    JSONObject tagsObj2 = tagsObj.optJSONObject("tags");
                    Objects.requireNonNull(userState);
                    synchronized (UserState.LOCK) {
                        userState.values.put("tags", tagsObj2);
                    }
                    this.owner.getSavedState().save();
                    // The pending state receives the server JSON with the merged tags, and is
                    // saved after the saved state.
                    this.owner.getPendingState().applyChanges(tagsObj, mergedTags);
                    this.owner.getPendingState().save();
                }
            }
        } catch (JSONException e) {
            // A malformed body is only logged; tagsReceived stays true.
            e.printStackTrace();
        }
    }
}
