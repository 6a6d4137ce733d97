// Stand-in for the ads SDK's app open ad state module.
package app.core;

import java.util.Collections;

/** The request info of an app open ad load and the session listeners told when it is ready. */
public class AppOpenAdState {
    public Object requestInfo;
    public final DispatchExecutor<SessionListener> eventListeners =
            new DispatchExecutor<>(Collections.emptySet());
}
