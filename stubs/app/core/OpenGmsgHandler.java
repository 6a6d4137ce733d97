// Stand-in for the ads SDK's handler of the /open web view message.
package app.core;

import java.util.Map;

/** Handles the message that opens a URL or an app from the ad's page, with the parts it is given. */
public final class OpenGmsgHandler<T> implements ResultCallbackKey<T> {
    public final OverlayController overlayController;
    public final PositionState positionState;
    public final DatabaseUtils databaseUtils;
    public final ContextSource contextSource;
    public final ExecutorSource executorSource;

    public OpenGmsgHandler(OverlayController overlayController, PositionState positionState,
            DatabaseUtils databaseUtils, ContextSource contextSource, ExecutorSource executorSource) {
        this.overlayController = overlayController;
        this.positionState = positionState;
        this.databaseUtils = databaseUtils;
        this.contextSource = contextSource;
        this.executorSource = executorSource;
    }

    /**
     * Empty in this stub, so nothing opens, unlike the ads SDK's handler, which opens it.
     */
    @Override
    public void handleMessage(T target, Map<String, String> params) {
    }
}
