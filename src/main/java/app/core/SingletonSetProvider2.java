/*
 * Provides the listener bindings for an ActiveViewTracker. When the JSON provider yields null it
 * returns an empty set; otherwise it returns a single Binding that pairs the tracker with
 * DirectExecutor.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SingletonSetProvider2 implements Factory {

   public final Provider2<ActiveViewTracker> dataProvider;
   public final Provider2<JSONObject> jsonProvider;

   public SingletonSetProvider2(Provider2<ActiveViewTracker> dataProvider, Provider2<Executor> executorProvider, Provider2<JSONObject> jsonProvider) {
      this.dataProvider = dataProvider;
      this.jsonProvider = jsonProvider;
   }

   @Override
   public final Object get() {
      // The tracker is fetched before the JSON check, so its provider is called even when the
      // result is empty.
      ActiveViewTracker tracker = this.dataProvider.get();
      ListenableExecutorService executor = DirectExecutor.INSTANCE;
      Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
      // Only whether the JSON is null matters here; its content is never read.
      if ((JSONObject)this.jsonProvider.get() == null) {
         Set emptySet = Collections.emptySet();
         Objects.requireNonNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
         return emptySet;
      } else {
         Binding binding = new Binding<>(tracker, executor);
         Set bindings = Collections.singleton(binding);
         Objects.requireNonNull(bindings, "Cannot return null from a non-@Nullable @Provides method");
         return bindings;
      }
   }
}
