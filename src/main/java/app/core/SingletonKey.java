/*
 * Equality key with a shared INSTANCE: any two objects of exactly this class are equal, and every
 * hash code is 0 to match.
 */
package app.core;

public final class SingletonKey {

    public static final SingletonKey INSTANCE = new SingletonKey();

    @Override
    public final boolean equals(Object o) {
      return this == o
          || (o != null && SingletonKey.class == o.getClass());
    }

    @Override
    public final int hashCode() {
      return 0;
    }
}
