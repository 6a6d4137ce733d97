// Stand-in for the ads SDK's CSI event modifier made from a loaded ad's response info.
package app.core;

/** Holds the response info it is given. */
public class AdLoadedEvent {
    public final AdResponseInfo responseInfo;

    public AdLoadedEvent(AdResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }
}
