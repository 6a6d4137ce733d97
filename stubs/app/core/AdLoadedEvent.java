// Stand-in for the ads SDK's loaded-ad modifier of its event logger.
package app.core;

/** Carries the loaded ad's response info to the event logger. */
public class AdLoadedEvent {
    public final AdResponseInfo responseInfo;

    public AdLoadedEvent(AdResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }
}
