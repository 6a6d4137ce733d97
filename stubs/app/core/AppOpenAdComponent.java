// Stand-in for the ads SDK's app open ad component.
package app.core;

import java.util.Collections;

/** The objects of one app open ad load: its state and the listeners told of its failure. */
public class AppOpenAdComponent {
    public final AppOpenAdState adState = new AppOpenAdState();
    public final DispatchExecutor<AdRequestListener> failureListeners =
            new DispatchExecutor<>(Collections.emptySet());

    public AppOpenAdState getAdState() {
        return adState;
    }

    public DispatchExecutor<AdRequestListener> getFailureListeners() {
        return failureListeners;
    }
}
