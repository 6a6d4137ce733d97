/*
 * Initializes a rewarded video adapter by setting its enabled flag and then asking its delegate to
 * show the mediated rewarded ad. A Throwable from the show call is wrapped in InitException,
 * logged as a warning and rethrown as WrappedException carrying the original throwable.
 */
package app.core;

import android.content.Context;

public final class RewardedVideoPresenter implements ClientInitializerContract {
    public final ErrorCallback2 holder;

    public RewardedVideoPresenter(ErrorCallback2 rewardedVideoAdRenderer) {
        this.holder = rewardedVideoAdRenderer;
    }

    @Override
    public final void initialize(boolean flag, Context context, InitCallback initCallback) throws WrappedException {
        try {
            ((FlagWrapper) this.holder.adapter).setEnabled(flag);
            FlagWrapper loader = (FlagWrapper) this.holder.adapter;
            try {
                // Only the show call sits in this inner try, so only its failures are converted to
                // InitException here.
                loader.delegate.showMediatedRewardedAd();
            } catch (Throwable e) {
                throw new InitException(e);
            }
        } catch (InitException exception) {
            LogUtil.logWarningWithThrowable("Cannot show rewarded video.", exception);
            // Passing getCause() unwraps the InitException, so WrappedException holds the
            // throwable raised by the show call.
            throw new WrappedException(exception.getCause());
        }
    }
}
