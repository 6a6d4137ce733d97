/*
 * Holds the context, codec selector, ConstantHolder, handler and listener the renderer is built
 * with, and keeps whatever object arrives in message 1 as its output. Every other message goes to
 * RendererBase.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

/** The player's video track renderer, with its codec selector; it reports to the video event listener. */
public final class AudioRenderer extends RendererBase {
    public final Context context;
    public final CodecSelector codecSelector;
    public final ConstantHolder drmSessionManager;
    public final Handler eventHandler;
    public final SyncStore eventListener;
    /** The surface or other output frames are rendered to; null for none. */
    public Object output;

    public AudioRenderer(Context context, CodecSelector codecSelector, ConstantHolder drmSessionManager,
            Handler eventHandler, SyncStore eventListener) {
        super(2);
        this.context = context;
        this.codecSelector = codecSelector;
        this.drmSessionManager = drmSessionManager;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    /** Takes the output surface (type 1) and the other renderer settings the player sends. */
    @Override
    public void handleMessage(int what, Object object) throws WrappedException2 {
        if (what == 1) {
            output = object;
            // Returning here keeps message 1 away from the base class, so only the output field
            // records it.
            return;
        }
        super.handleMessage(what, object);
    }
}
