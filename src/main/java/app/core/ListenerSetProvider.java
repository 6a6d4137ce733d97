package app.core;

import java.util.Set;

/**
 * Supplies a {@link ListenerSetAdapter} built from the bound set of listener bindings.
 */
public final class ListenerSetProvider implements Factory {
  public final Provider2<Set<Binding<NotifierContract>>> provider;

  @Override
  public final Object get() {
    return new ListenerSetAdapter((Set<Binding<NotifierContract>>) ((CombinedSetSupplier) provider).get());
  }

  public ListenerSetProvider(Provider2<Set<Binding<NotifierContract>>> provider) {
    this.provider = provider;
  }
}
