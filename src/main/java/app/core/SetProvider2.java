/*
 * Returns a one-element set binding the active view tracker to the direct executor when JSON
 * config is present, and an empty set when the JSON provider yields null.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SetProvider2 implements Factory {
    public final Provider2<ActiveViewTracker> trackerProvider;
    public final Provider2<JSONObject> jsonProvider;

    public SetProvider2(Provider2<ActiveViewTracker> provider2, Provider2<Executor> provider22, Provider2<JSONObject> provider23) {
        this.trackerProvider = provider2;
        this.jsonProvider = provider23;
    }

    @Override // app.core.Factory
    public final Object get() {
        Set set;
        // The tracker is fetched before the JSON check, so its provider runs even when the result
        // ends up empty.
        ActiveViewTracker activeViewTracker = this.trackerProvider.get();
        ListenableExecutorService listenableExecutorService = DirectExecutor.INSTANCE;
        Objects.requireNonNull(listenableExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        JSONObject jSONObject = this.jsonProvider.get();
        // A null JSON object yields Collections.emptySet() rather than null, so the final null
        // check passes in both branches.
        if (jSONObject == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new Binding<>(activeViewTracker, listenableExecutorService));
        }
        return Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    }
}
