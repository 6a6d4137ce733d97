/*
 * Immutable key pairing a name, which may be null, with a flag, with value equality over both
 * fields so it can key hash maps.
 */
package app.core;

import android.text.TextUtils;

public final class StringFlagKey {
  public final String name;
  public final boolean enabled;

  public StringFlagKey(String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || obj.getClass() != StringFlagKey.class) {
      return false;
    }

    StringFlagKey other = (StringFlagKey) obj;

    // TextUtils.equals counts two null names as equal.
    return TextUtils.equals(name, other.name) && enabled == other.enabled;
  }

  @Override
  public final int hashCode() {
    int prime = 31;
    int result = 1;
    result = prime * result + ((name == null) ? 0 : name.hashCode());
    // The same values Boolean.hashCode gives: 1231 for true, 1237 for false.
    result = prime * result + (enabled ? 1231 : 1237);
    return result;
  }
}
