// Stand-in for the ads SDK's callback that ignores a future's outcome.
package app.core;

/** Takes a future's value or failure and does nothing with either. */
public class DefaultFutureCallback implements Callback3<Object> {
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
