/*
 * Holds a set of ContextListener bindings, supplied at construction, and dispatches Context-based
 * listeners to them. Each add method wraps the given Context in a different listener type and
 * passes it to the inherited notifyAll.
 */
package app.core;

import android.content.Context;

import java.util.Set;

public final class SignalProducerSet extends DispatchExecutor<ContextListener> {
   public SignalProducerSet(Set<Binding<ContextListener>> set) {
      // ContextListener 바인딩 등록
      super(set);
   }

   public final void addDefaultSignals(final Context context) {
      notifyAll(new DefaultSignalListener(context));
   }

   public final void addSecondarySignals(final Context context) {
      notifyAll(new SecondarySignalListener(context));
   }

   public final void addTertiarySignals(final Context context) {
      notifyAll(new TertiarySignalListener(context));
   }
}
