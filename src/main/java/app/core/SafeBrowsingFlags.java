/*
 * Declares one boolean flag keyed gads:safe_browsing:debug that defaults to false.
 */
package app.core;

public final class SafeBrowsingFlags {
  public static final FlagDefinition<Boolean> DEBUG_ENABLED = FlagDefinition.create("gads:safe_browsing:debug", false);
}
