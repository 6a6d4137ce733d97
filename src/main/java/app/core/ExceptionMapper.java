/*
 * Maps any exception to null; the argument is cast to Exception first, so a non-Exception value
 * throws ClassCastException.
 */
package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ExceptionMapper implements ValueMapper {
  @Override
  @NullableDecl
  public final Object mapException(@NullableDecl Object xiException) {
    Exception e = (Exception) xiException;
    return null;
  }
}
