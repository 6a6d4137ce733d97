package app.core;

/**
 * Holds one shared, fixed list of thirteen integer values exposed as ATTRS.
 */
public final class ThemeAttrs {
  public static final int[] ATTRS = new int[] { 
      16843071, 16843072, 2130837586, 2130837587, 2130837588, 2130837589, 2130837590, 2130837591, 2130837627, 2130837628, 
      2130837629, 2130837630, 2130837631 };
}
