// Stand-in for the ads SDK's callback that ends the wait for an ad's impression.
package app.core;

/** Tells the timeout's listener that the ad was shown once the wait ends with a value; a failure tells it nothing. */
public final class ImpressionCallback implements Callback3<Boolean> {
    public final AdLoadTimeout owner;

    public ImpressionCallback(AdLoadTimeout owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean result) {
        owner.listener.onShown();
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
