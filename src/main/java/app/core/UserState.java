/*
 * Stores one channel's values as a JSON object, loads it from and saves it to the app's shared
 * preferences under a key built from persistKey, and merges tag answers from the server into it.
 * getData, save and applyChanges all hold the one static LOCK while they touch values, so every
 * state of every channel waits on the same monitor. A subclass fills in derived values in validate
 * and makes sibling states through withName.
 */
package app.core;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * One copy of the values the push client syncs with the push server for a channel (the
 * synced copy or the one still to sync), kept in the client's preferences under its key.
 */
public abstract class UserState {
    /**
     * Shared by all instances, so a copy, save or merge on one state waits for the same work on
     * any other state.
     */
    public static final Object LOCK = new Object();
    public static final String PREFS = "OneSignal";

    public final String persistKey;
    public JSONObject values = new JSONObject();

    /**
     * persistKey is assigned before load runs, because prefsKey reads it to find the saved entry.
     */
    public UserState(String persistKey, boolean load) {
        this.persistKey = persistKey;
        if (load) {
            load();
        }
    }

    /** Adds the values that depend on others before the state is used. */
    public abstract void validate();

    /** A new state of the same channel under the given key. */
    public abstract UserState withName(String name);

    /**
     * Copies under LOCK, so a caller gets a snapshot that later merges cannot change.
     */
    public Data getData() {
        synchronized (LOCK) {
            return new Data(values);
        }
    }

    public void load() {
        // Nothing is read when no app context is set yet or no entry is saved; values then stays
        // as it is.
        if (Logger5.appContext == null) {
            return;
        }
        String saved = Logger5.appContext.getSharedPreferences(PREFS, 0).getString(prefsKey(), null);
        if (saved == null) {
            return;
        }
        try {
            values = new JSONObject(saved);
        } catch (JSONException e) {
            // A malformed entry is logged and the current values are kept rather than replaced.
            Logger5.log(Logger5.LogLevel.ERROR, "Bad saved user state: " + persistKey, e);
        }
    }

    public void save() {
        if (Logger5.appContext == null) {
            return;
        }
        // The string is built under LOCK, but apply, which writes to disk in the background, is
        // called outside it.
        SharedPreferences.Editor editor = Logger5.appContext.getSharedPreferences(PREFS, 0).edit();
        synchronized (LOCK) {
            editor.putString(prefsKey(), values.toString());
        }
        editor.apply();
    }

    /**
     * Takes the tags of the server's answer, except those changed here and not yet synced; a tag
     * answered with an empty value is removed.
     */
    public void applyChanges(JSONObject response, JSONObject localChanges) throws JSONException {
        JSONObject incoming = response.optJSONObject("tags");
        // An answer without a tags object leaves the state untouched.
        if (incoming == null) {
            return;
        }
        synchronized (LOCK) {
            JSONObject tags = values.optJSONObject("tags");
            if (tags == null) {
                tags = new JSONObject();
            }
            Iterator<String> keys = incoming.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys changed locally and not yet synced win over the server. For example, with
                // incoming {a:1, b:""} and local changes holding a, a is skipped and b is removed.
                if (localChanges != null && localChanges.has(key)) {
                    continue;
                }
                if ("".equals(incoming.optString(key))) {
                    tags.remove(key);
                } else {
                    tags.put(key, incoming.get(key));
                }
            }
            // Put back so that a tags object created above becomes part of values.
            values.put("tags", tags);
        }
    }

    public String prefsKey() {
        return "ONESIGNAL_USERSTATE_SYNCVALYES_" + persistKey;
    }

    /** A read-only view of the state's values. */
    public static class Data {
        public final JSONObject json;

        public Data(JSONObject values) {
            JSONObject copy;
            try {
                // The round trip through text makes a deep copy; if parsing fails, the view holds
                // an empty object instead.
                copy = new JSONObject(values.toString());
            } catch (JSONException e) {
                copy = new JSONObject();
            }
            this.json = copy;
        }
    }
}
