package app.core;

/**
 * Any two instances compare equal and share hash code 1, whatever their identity.
 */
public final class SingletonMarker {
  public static final SingletonMarker INSTANCE = new SingletonMarker();

  @Override
public final boolean equals(Object o) {
    // every instances of this class is the same
    return this == o
        || !(o == null || getClass() != o.getClass());
  }

  @Override
public final int hashCode() {
    // every instances of this class is the same
    return 1;
  }
}
