/*
 * Holds a fixed table of six int resource identifiers.
 */
package app.core;

public final class IconResources {

  public static final int[] ICON_IDS =
      new int[] {
        2130837693,
        2130837896,
        2130837897,
        2130837898,
        2130837969,
        2130837970
      };
}
