package app.core;

/**
 * Stands for an absent value where null cannot be used; all instances are equal to each other.
 */
public final class AbsentValue extends BaseValue {

  /**
   * Shared instance; since all instances are equal, callers can use this instead of constructing
   * new ones.
   */
  public static final AbsentValue INSTANCE = new AbsentValue();

  @Deprecated
  public AbsentValue() {}

  @Override
  public boolean equals(Object object) {
    return this == object || object instanceof AbsentValue;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to the same value, keeping hashCode consistent with equals treating
    // all instances as equal.
    return AbsentValue.class.hashCode();
  }
}
