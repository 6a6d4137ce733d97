/*
 * Implements PreferenceStore on one in-memory PersistableBundle, and each call forwards to the
 * matching bundle method.
 */
package app.core;

import android.os.PersistableBundle;

public class PersistableBundleStore implements PreferenceStore {

    public PersistableBundle bundle = new PersistableBundle();

    @Override
    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    @Override
    public void putLong(String key, Long value) {
        // The Long is unboxed, so a null value throws NullPointerException.
        bundle.putLong(key, value);
    }

    @Override
    public Long getLong(String key) {
        // A missing key reads back as 0, not null, because the bundle getter returns a primitive;
        // use contains to tell the two apart.
        return bundle.getLong(key);
    }

    @Override
    public Integer getInt(String key) {
        return bundle.getInt(key);
    }

    @Override
    public boolean contains(String key) {
        return bundle.containsKey(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return bundle.getBoolean(key, defaultValue);
    }

    @Override
    public Object getEditor() {
        // Returns the live bundle itself, so writes made through it show up in this store.
        return bundle;
    }

    @Override
    public String getString(String key) {
        return bundle.getString(key);
    }
}
