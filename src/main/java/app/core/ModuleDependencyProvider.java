package app.core;

import java.util.Objects;

/** A {@link DependencyFactory} that returns {@link ModuleConfig#dependency}, which must not be null. */
public final class ModuleDependencyProvider implements DependencyFactory4 {
  public final ModuleConfig module;

  public ModuleDependencyProvider(ModuleConfig module) {
    this.module = module;
  }

  @Override
  public final Object provide() {
    // A null dependency throws NullPointerException with the @Provides message instead of being
    // returned.
    ModuleDependency dependency = module.dependency;
    Objects.requireNonNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
