// Stand-in for the ads SDK's callback of one background signal load.
package app.core;

/** Told how one background signal load ended; the loaded signals are not kept here. */
public class SignalLoadCallback implements Callback3<Object> {
    public final BackgroundSignalLoader loader;
    public final boolean useProxy;

    public SignalLoadCallback(BackgroundSignalLoader loader, boolean useProxy) {
        this.loader = loader;
        this.useProxy = useProxy;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
