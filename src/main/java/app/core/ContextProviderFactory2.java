/*
 * Factory whose get pairs DirectExecutor.INSTANCE with the Context from the context provider and
 * returns them as a new ContextAndExecutor.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class ContextProviderFactory2 implements Factory {
   public final Provider2<Context> contextProvider;

   public ContextProviderFactory2(Provider2<ListenableExecutorService> provider, Provider2<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      ListenableExecutorService directExecutor = DirectExecutor.INSTANCE;
      Objects.requireNonNull(directExecutor, "Cannot return null from a non-@Nullable @Provides method");
      // contextProvider must be a ContextProvider2 at runtime, or this cast throws
      // ClassCastException.
      return new ContextAndExecutor(directExecutor, ((ContextProvider2) contextProvider).getContext());
   }
}
