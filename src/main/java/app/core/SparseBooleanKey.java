/*
 * Wraps a SparseBooleanArray so it can be compared and hashed as a key. Below SDK 24, equality and
 * hash use only the size and keys, ignoring the boolean values; from 24 on they defer to the
 * array's own equals and hashCode.
 */
package app.core;

import android.util.SparseBooleanArray;

public final class SparseBooleanKey {
  public final SparseBooleanArray values;

  public SparseBooleanKey(SparseBooleanArray sparseBooleanArray) {
    this.values = sparseBooleanArray;
  }

  public final int size() {
    return this.values.size();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SparseBooleanKey)) {
      return false;
    }
    SparseBooleanKey other = (SparseBooleanKey) obj;
    if (AppUtils.SDK_INT < 24) {
      if (this.values.size() != other.values.size()) {
        return false;
      }
      for (int i = 0; i < this.values.size(); i++) {
        if (keyAt(i) != other.keyAt(i)) {
          return false;
        }
      }
      return true;
    }
    return this.values.equals(other.values);
  }

  @Override
  public final int hashCode() {
    if (AppUtils.SDK_INT < 24) {
      int size = this.values.size();
      for (int i = 0; i < this.values.size(); i++) {
        // Example: keys 3 and 7 give (2 * 31 + 3) * 31 + 7 = 2022.
        size = (size * 31) + keyAt(i);
      }
      return size;
    }
    return this.values.hashCode();
  }

  public final int keyAt(int i) {
    // Out-of-range indices are rejected by Checks.checkIndex before the array is read.
    Checks.checkIndex(i, this.values.size());
    return this.values.keyAt(i);
  }
}
