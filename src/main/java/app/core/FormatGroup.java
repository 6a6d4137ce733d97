/*
 * Wraps an array of formats so that groups compare equal when their arrays hold equal elements in
 * the same order, with the hash computed lazily and cached.
 */
package app.core;

import com.google.android.gms.internal.ads.zzanm;

import java.util.Arrays;
import java.util.Objects;

public final class FormatGroup {
  public final zzanm[] formats;
  public int hashCodeCache;

  /**
   * Needs at least one element: an empty array or a null first element makes the constructor
   * throw.
   */
  public FormatGroup(zzanm... formats) {
    this.formats = formats;
    String language = formats[0].codecs;
    if (language != null) {
      language.equals("und");
    }
    Objects.requireNonNull(formats[0]);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || FormatGroup.class != obj.getClass()) {
      return false;
    } else {
      FormatGroup arr = (FormatGroup) obj;
      return Arrays.equals(formats, arr.formats);
    }
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed, so a combined hash of exactly 0 is recomputed on
    // every call.
    if (hashCodeCache == 0) {
      hashCodeCache = 527 + Arrays.hashCode(formats);
    }
    return hashCodeCache;
  }
}
