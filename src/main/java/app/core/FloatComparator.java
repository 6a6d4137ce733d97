/*
 * Stateless comparator that orders Sample objects by value through Float.compare, so NaN sorts
 * last and -0.0 before 0.0; any other object type throws ClassCastException.
 */
package app.core;

import java.util.Comparator;

/** Orders {@link Sample}s by their float value. */
public final class FloatComparator implements Comparator {
  public static final Comparator INSTANCE = new FloatComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    Sample first = (Sample) o1;
    Sample second = (Sample) o2;
    return Float.compare(first.value, second.value);
  }
}
