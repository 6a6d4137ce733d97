/*
 * Returns the headers field of the given HeaderSource, read afresh on each get call.
 */
package app.core;

public final class FieldProvider3 implements ObjectFactory {
  public final HeaderSource headersSupplier;

  public FieldProvider3(
      HeaderSource headersSupplier) {
    this.headersSupplier = headersSupplier;
  }

  @Override
  public final Object get() {
    return headersSupplier.headers;
  }
}
