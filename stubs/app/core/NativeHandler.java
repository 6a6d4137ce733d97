// Stand-in for the ads SDK's page-loaded callback that completes a web view's future.
package app.core;

/** When the page has loaded, completes the held future with the value it was made with. */
public class NativeHandler implements PageLoadedCallback {
    public final AdResult4 result;

    public NativeHandler(AdResult4 result) {
        this.result = result;
    }

    @Override
    public void onPageLoaded() {
        result.setValue(result.value);
    }
}
