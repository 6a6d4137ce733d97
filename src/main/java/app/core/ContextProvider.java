/*
 * Factory that builds a new ContextBundle on each get, from the Context held by its supplier. The
 * supplier must be a ContextProvider2, or the cast throws ClassCastException.
 */
package app.core;

import android.content.Context;

public final class ContextProvider implements Factory {
  public final Provider2<Context> contextSupplier;

  @Override
  public final Object get() {
    return new ContextBundle(((ContextProvider2)contextSupplier).getContext());
  }

  public ContextProvider(Provider2<Context> supplier) {
    this.contextSupplier = supplier;
  }
}
