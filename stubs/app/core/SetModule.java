// Stand-in for the ads SDK's set-binding module.
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** Module whose provideSet binds the given value to the executor its listeners run on. */
public class SetModule {
    public static Set<Binding<Object>> provideSet(Object value, Executor executor) {
        return Collections.singleton(new Binding<>(value, executor));
    }
}
