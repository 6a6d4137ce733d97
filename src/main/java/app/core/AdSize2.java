/*
 * Wraps an AdSize and defers equality, hashing and string form to it, and predefines standard
 * banner sizes as constants.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

/** Represents a banner ad size. */
@Deprecated
public final class AdSize2 {
  @RecentlyNonNull
  public static final AdSize2 FLUID = new AdSize2(-1, -2, "mb");

  @RecentlyNonNull
  public static final AdSize2 BANNER = new AdSize2(320, 50, "mb");

  @RecentlyNonNull
  public static final AdSize2 MEDIUM_RECTANGLE = new AdSize2(300, 250, "as");

  @RecentlyNonNull
  public static final AdSize2 FULL_BANNER = new AdSize2(468, 60, "as");

  @RecentlyNonNull
  public static final AdSize2 LEADERBOARD = new AdSize2(728, 90, "as");

  @RecentlyNonNull
  public static final AdSize2 WIDE_SKYSCRAPER = new AdSize2(160, 600, "as");

  public final AdSize delegate;

  public AdSize2(int width, int height, String sizeName) {
    this.delegate = new AdSize(width, height);
  }

  @Override
  public boolean equals(@RecentlyNonNull Object obj) {
    // instanceof is false for null and for other types, so equals returns false for them.
    if (!(obj instanceof AdSize2)) return false;
    AdSize2 other = (AdSize2) obj;
    return this.delegate.equals(other.delegate);
  }

  @Override
  public int hashCode() {
    // Stays consistent with equals because both defer to the same delegate.
    return this.delegate.hashCode();
  }

  @Override
  @RecentlyNonNull
  public String toString() {
    // Returns the delegate's stored sizeString field as is.
    return this.delegate.sizeString;
  }

  /**
   * Wraps the given AdSize by reference, so this wrapper shares it with the caller.
   */
  public AdSize2(@RecentlyNonNull AdSize delegate) {
    this.delegate = delegate;
  }
}
