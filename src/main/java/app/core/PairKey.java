/*
 * Key type with no fields whose equals returns true for the same reference or any other object of
 * exactly this class, and false for null or other classes.
 */
package app.core;

import android.text.TextUtils;

public final class PairKey {

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (null == obj || getClass() != obj.getClass()) return false;
    PairKey b = (PairKey)obj;
    return TextUtils.equals(null, null)
        && TextUtils.equals(null, null);
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
