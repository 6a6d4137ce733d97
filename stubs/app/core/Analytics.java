// Stand-in for the ads SDK's native JavaScript message relay.
package app.core;

/** Relays messages to the native ads overlay's JavaScript. */
public class Analytics {
    public final NativeJsChannel messageSender;

    public Analytics(NativeJsChannel messageSender) {
        this.messageSender = messageSender;
    }
}
