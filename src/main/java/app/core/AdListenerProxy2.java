/*
 * Relays ad lifecycle callbacks to an optional delegate, and sends load failures and load success
 * to an optional signals listener. Every method is synchronized on the proxy, so setting a target
 * never interleaves with dispatching to it. Each forwarder copies the field into a local and does
 * nothing while it is null. Methods that touch the signals listener also lock that listener,
 * always after the proxy's own lock, and read or write its notified flag and result under it.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzccl;

import javax.annotation.concurrent.GuardedBy;

public final class AdListenerProxy2 extends AdListenerBase implements SignalsAware {
    /**
     * Receives every forwarded callback except the three load-failure ones and onCustomClick;
     * until setDelegate is called, those events are dropped.
     */
    @GuardedBy("this")
    public AdListenerDelegate delegate;
    /**
     * Receives load outcomes: failures are delivered to it, and onAdLoaded sets its result to
     * null.
     */
    @GuardedBy("this")
    public SignalsListener signalsListener;

    @Override
    public final synchronized void setSignalsListener(SignalsListener signalsListener2) {
        this.signalsListener = signalsListener2;
    }

    /**
     * Custom clicks are accepted and ignored; neither target is told.
     */
    @Override
    public final synchronized void onCustomClick(NativeCustomTemplateAdApi nativeCustomTemplateAdApi, String str) {
    }

    @Override
    public final synchronized void onAdFailedToLoadWithMessage(int errorCode, String errorMessage) {
        SignalsListener signalsListener2 = this.signalsListener;
        if (signalsListener2 != null) {
            synchronized (signalsListener2) {
                // Only the first failure reported through this path gets past the notified check.
                // A later one is ignored, as is one arriving after onAdFailedToLoadWithError has
                // set the flag.
                if (!signalsListener2.notified) {
                    signalsListener2.notified = true;
                    // A null message is replaced by the text ErrorMessages gives for the
                    // listener's request ad type and this code; a supplied message, even an empty
                    // one, is kept. The error object carries the code, the chosen message and the
                    // fixed string "undefined".
                    String message = errorMessage == null ? ErrorMessages.forCode(signalsListener2.request.adType, errorCode) : errorMessage;
                    signalsListener2.deliverError(new zzbcz(errorCode, message, "undefined", null, null));
                }
            }
        }
    }

    public final synchronized void setDelegate(AdListenerDelegate delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public final synchronized void onAdOpened() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdError(zzbcz error) {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAdError(error);
        }
    }

    @Override
    public final synchronized void onAdMessage(String str) {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAdMessage(str);
        }
    }

    @Override
    public final synchronized void onVideoPlay() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onVideoPlay();
        }
    }

    @Override
    public final synchronized void onVideoPause() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdClosed() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final synchronized void onVideoEnd() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onVideoEnd();
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(int i) {
        // Only the bare code goes on, to the listener's onError; the delegate is not told of this
        // failure.
        SignalsListener signalsListener2 = this.signalsListener;
        if (signalsListener2 != null) {
            signalsListener2.onError(i);
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final synchronized void onVideoStart() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAdLoaded();
        }
        // The delegate hears of the load first; after that, the listener's result is set to null
        // under the listener's own lock.
        SignalsListener signalsListener2 = this.signalsListener;
        if (signalsListener2 != null) {
            synchronized (signalsListener2) {
                signalsListener2.result.set(null);
            }
        }
    }

    @Override
    public final synchronized void onAdFailedToLoadWithError(zzbcz error) {
        SignalsListener signalsListener2 = this.signalsListener;
        if (signalsListener2 != null) {
            synchronized (signalsListener2) {
                // Unlike the message variant, this marks the listener notified and delivers the
                // error without checking the flag first, so it delivers even when a failure was
                // already reported.
                signalsListener2.notified = true;
                signalsListener2.deliverError(error);
            }
        }
    }

    @Override
    public final synchronized void onVideoEvent(int i) {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onVideoEvent(i);
        }
    }

    @Override
    public final synchronized void onRewarded(zzccl zzccl) {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onRewarded(zzccl);
        }
    }

    @Override
    public final synchronized void onAppEvent(String str, String str2) {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAppEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onAdExpanded() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAdExpanded();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdEventData(AdEventData eventData) {
        AdListenerDelegate listener = this.delegate;
        if (listener != null) {
            listener.onAdEventData(eventData);
        }
    }
}
