package app.core;

public final class SafeBrowsingFlags {
  /**
   * Defaults to false when the flag is not set.
   */
  public static final FeatureFlag<Boolean> DEBUG_ENABLED = FeatureFlag.create("gads:safe_browsing:debug", false);
}
