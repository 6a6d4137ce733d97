/*
 * Supplies a BindingSet built on each get call from the set that the wrapped supplier returns.
 */
package app.core;

import java.util.Set;

public final class BindingSetProvider implements ValueProvider {
  public final Provider2<Set<Binding<Registry.Entry>>> CombinedSetSupplier;

  public BindingSetProvider(Provider2<Set<Binding<Registry.Entry>>> binding) {
    this.CombinedSetSupplier = binding;
  }

  @Override
  public final Object get() {
    // The supplier must actually be a CombinedSetSupplier, or this cast throws ClassCastException.
    Set bindings = ((CombinedSetSupplier) CombinedSetSupplier).get();
    return new BindingSet(bindings);
  }
}
