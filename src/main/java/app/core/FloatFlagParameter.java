/*
 * A float-valued ConfigFlag that reads its value under its key from SharedPreferences, a Bundle or
 * a JSONObject, falling back to the default given at construction, and writes values to a
 * SharedPreferences editor.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlagParameter extends ConfigFlag {
    public FloatFlagParameter(String key, Float defValue) {
        super(1, key, defValue);
    }

    @Override
    public final Object getFromPreferences(SharedPreferences sharedPreferences) {
        return sharedPreferences.getFloat(this.key, (float)((Float)this.defaultValue));
    }

    @Override
    public final Object getFromBundle(Bundle bundle) {
        String key = this.key;
        // Bundle entries are namespaced, so a key of "x" is looked up as
        // "com.google.android.gms.ads.flag.x". The default Float is returned when that entry is
        // missing.
        return bundle.containsKey(key.length() != 0?"com.google.android.gms.ads.flag.".concat(key):"com.google.android.gms.ads.flag.")?Float.valueOf(bundle.getFloat(this.key.length() != 0?"com.google.android.gms.ads.flag.".concat(this.key):new String("com.google.android.gms.ads.flag."))):(Float)this.defaultValue;
    }

    @Override
    public final Object getFromJson(JSONObject jsonObject) {
        // optDouble takes the default widened to double, and its result is narrowed back to float.
        return (float)jsonObject.optDouble(this.key, (double)((Float)this.defaultValue).floatValue());
    }

    @Override
    public final void putToEditor(SharedPreferences.Editor editor, Object obj) {
        // The passed object must be a Float, or this cast throws ClassCastException.
        Float value = (Float)obj;
        editor.putFloat(this.key, value.floatValue());
    }
}
