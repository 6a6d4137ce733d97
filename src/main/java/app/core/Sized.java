/*
 * Reports a container's capacity, current count and emptiness.
 */
package app.core;

public interface Sized {
  int getCapacity();
  int getCount();
  boolean isEmpty();
}
