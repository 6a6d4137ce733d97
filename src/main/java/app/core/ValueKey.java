package app.core;

/**
 * Redeclares Object's equals and hashCode as part of this interface's contract.
 */
public interface ValueKey {
  @Override
  boolean equals(Object object);

  @Override
  int hashCode();
}
