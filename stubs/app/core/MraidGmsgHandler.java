// Stand-in for the ads SDK's handler of the /mraid web view message.
package app.core;

import java.util.Map;

/** Handles an MRAID command message (expand, resize, close ...) with the parts it is given. */
public final class MraidGmsgHandler implements ResultCallbackKey<Object> {
    public final OverlayController overlayController;
    public final PositionState positionState;
    public final TaskHolder taskHolder;

    public MraidGmsgHandler(OverlayController overlayController, PositionState positionState, TaskHolder taskHolder) {
        this.overlayController = overlayController;
        this.positionState = positionState;
        this.taskHolder = taskHolder;
    }

    /**
     * Does nothing here; the ads SDK's handler carries out the command.
     */
    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
