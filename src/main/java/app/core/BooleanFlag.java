/*
 * A Boolean configuration flag that reads its value from shared preferences, a Bundle or JSON,
 * falling back to the default it was built with, and writes values back through a preferences
 * editor.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends ConfigFlag {

  public BooleanFlag(int id, String key, Boolean defValue) {
    super(id, key, defValue);
  }

  @Override
  public final Object getFromPreferences(SharedPreferences preferences) {
    return preferences.getBoolean(this.key, (Boolean) this.defaultValue);
  }

  @Override
  public final Object getFromBundle(Bundle bundle) {
    // Bundle keys carry a fixed prefix before the flag key, and a missing key yields the default
    // rather than false.
    return bundle.containsKey("com.google.android.gms.ads.flag." + this.key)
        ? bundle.getBoolean("com.google.android.gms.ads.flag." + this.key)
        : this.defaultValue;
  }

  @Override
  public final Object getFromJson(JSONObject json) {
    return json.optBoolean(this.key, ((Boolean) this.defaultValue).booleanValue());
  }

  @Override
  public final void putToEditor(SharedPreferences.Editor editor, Object value) {
    editor.putBoolean(this.key, (Boolean) value);
  }
}
