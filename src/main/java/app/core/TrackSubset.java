/*
 * Takes the format at tracks[0] from the group and records its index in group.formats by identity.
 * Only one format is kept, however many tracks are passed, so the sort works on a single element.
 * Equality and hashing both use the group's identity and the index array, and the hash is computed
 * on first use.
 */
package app.core;

import com.google.android.gms.internal.ads.zzanm;

import java.util.Arrays;
import java.util.Objects;

/**
 * A subset of the formats of a {@link FormatGroup}, sorted with {@link SeekComparator}.
 */
public class TrackSubset {

  public int cachedHash;
  public final zzanm[] formats;
  public final FormatGroup trackGroup;
  public final int[] formatIndices;

  public TrackSubset(FormatGroup group, int... tracks) {
    // A null group throws NullPointerException before any field is set.
    Objects.requireNonNull(group);
    trackGroup = group;
    formats = new zzanm[1];
    for (int i = 0; i <= 0; i++) {
      // An empty tracks array, or a tracks[0] outside group.formats, throws
      // ArrayIndexOutOfBoundsException.
      formats[i] = group.formats[tracks[i]];
    }
    Arrays.sort(formats, new SeekComparator());
    formatIndices = new int[1];
    for (int i = 0; i <= 0; i++) {
      int trackIndex = -1;
      for (int j = 0; j < group.formats.length; j++) {
        // Formats match by reference, so the index is that of the same instance in
        // group.formats, otherwise -1.
        if (formats[i] == group.formats[j]) {
          trackIndex = j;
          break;
        }
      }
      formatIndices[i] = trackIndex;
    }
  }

  public final int getFormatCount() {
    return formatIndices.length;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackSubset other = (TrackSubset) obj;
    // The group is compared by reference, which matches the identityHashCode used in hashCode.
    return trackGroup == other.trackGroup && Arrays.equals(formatIndices, other.formatIndices);
  }

  @Override
  public final int hashCode() {
    // A cachedHash of 0 means not yet computed, so a hash that really is 0 is recomputed on each
    // call, with the same result.
    int result = cachedHash;
    if (result == 0) {
      result = System.identityHashCode(trackGroup);
      // For example, with identity hash h and indices [2], Arrays.hashCode gives 31 + 2 = 33, so
      // the result is 31 * h + 33.
      result = 31 * result + Arrays.hashCode(formatIndices);
      cachedHash = result;
    }
    return result;
  }

  public final zzanm getFormat(int index) {
    return formats[index];
  }
}
