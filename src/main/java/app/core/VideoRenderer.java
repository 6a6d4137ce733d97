/*
 * Collects the collaborators a renderer needs and passes 1 to RendererBase; this class only stores
 * them.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

/** The player's audio track renderer, with its codec selector and audio processor chain. */
public final class VideoRenderer extends RendererBase {
    public final Context context;
    public final CodecSelector codecSelector;
    public final ConstantHolder drmSessionManager;
    public final Handler eventHandler;
    public final AudioEventListener eventListener;
    public final ProcessorChain processorChain;

    public VideoRenderer(Context context, CodecSelector codecSelector, ConstantHolder drmSessionManager,
            Handler eventHandler, AudioEventListener eventListener, ProcessorChain processorChain) {
        super(1);
        // All six are final and set once here; the constructor checks none of them for null.
        this.context = context;
        this.codecSelector = codecSelector;
        this.drmSessionManager = drmSessionManager;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.processorChain = processorChain;
    }
}
