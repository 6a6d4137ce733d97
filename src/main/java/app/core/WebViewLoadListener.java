package app.core;

/** Completes a {@link ResultFuture} once the ad web view reports whether it loaded. */
public final class WebViewLoadListener implements BooleanCallback {
    public final ResultFuture completer;

    public WebViewLoadListener(ResultFuture completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(boolean value) {
        // True completes with a null value; false fails with a fixed message and no cause.
        if(value){
            completer.complete(null);
        }
        else {
            completer.fail(
                    new Exception(
                            "Ad Web View failed to load."));
        }
    }
}
