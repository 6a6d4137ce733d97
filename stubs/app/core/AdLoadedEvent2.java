// Stand-in for the ads SDK's call that hands a loaded ad's response to a load callback.
package app.core;

/** Tells each LoadCallback it is given that the ad loaded, with the held response info. */
public final class AdLoadedEvent2 implements Listener<LoadCallback> {
    public final AdResponseInfo responseInfo;

    public AdLoadedEvent2(AdResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    @Override
    public void onEvent(LoadCallback callback) {
        callback.onLoaded(responseInfo);
    }
}
