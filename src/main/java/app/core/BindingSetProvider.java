package app.core;

import java.util.Set;

/**
 * Provides a BindingSet built from the collected set of registry bindings.
 */
public final class BindingSetProvider implements ValueProvider {
  public final TypedProvider<Set<Binding<Registry.Entry>>> CombinedSetSupplier;

  public BindingSetProvider(TypedProvider<Set<Binding<Registry.Entry>>> binding) {
    this.CombinedSetSupplier = binding;
  }

  @Override
  public final Object get() {
    // Assumes the supplier is a CollectedSetProvider; another implementation fails with
    // ClassCastException here.
    Set bindings = ((CollectedSetProvider) CombinedSetSupplier).get();
    return new BindingSet(bindings);
  }
}
