/*
 * Factory that returns a new EmptyMetadata on each get call.
 */
package app.core;

public final class ObjectFactory2 implements Factory {
  @Override
  public final Object get() {
    return new EmptyMetadata();
  }
}
