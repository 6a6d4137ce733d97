/*
 * Supplies the immutable shared empty set on every get call and ignores the module; the null check
 * enforces the no-null rule of provider methods.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetProvider implements Factory {

  public EmptySetProvider(ProviderModule2 module) {}

  @Override
  public final Object get() {
    Set<Object> set = Collections.emptySet();
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
