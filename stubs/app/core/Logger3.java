// Stand-in for the ads SDK's native ads overlay controller.
package app.core;

/** The native ads overlay: its JavaScript channel and its shown state. */
public class Logger3 {
    public final NativeJsChannel channel;
    public final OverlayState overlay;

    public Logger3(NativeJsChannel channel, OverlayState overlay) {
        this.channel = channel;
        this.overlay = overlay;
    }
}
