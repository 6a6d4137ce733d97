/*
 * Holds int arrays of attribute resource ids for styleable lookups. Two of the arrays are empty,
 * and the other three hold three, two and seven ids.
 */
package app.core;

public final class StyleableAttrs {
   public static final int[] ATTRS_EMPTY_A = new int[0];
   public static final int[] ATTRS_EMPTY_B = new int[0];
   public static final int[] ATTRS_FIRST = new int[]{16843173, 16843551, 2130837551};
   public static final int[] ATTRS_PAIR = new int[]{16843173, 16844052};
   public static final int[] ATTRS_SECOND = new int[]{2130837721, 2130837722, 2130837723, 2130837724, 2130837725, 2130837726, 2130837727};
}
