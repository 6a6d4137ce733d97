package app.core;

/** Completes a {@link SettableFuture} once the ad web view reports whether it loaded. */
public final class WebViewLoadListener implements BooleanCallback {
    public final SettableFuture completer;

    public WebViewLoadListener(SettableFuture completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(boolean value) {
        // True completes with a null value; false fails with a fixed message and no cause.
        if(value){
            completer.setValue(null);
        }
        else {
            completer.setException(
                    new Exception(
                            "Ad Web View failed to load."));
        }
    }
}
