/*
 * A countdown that closes a dialog when it ends. When dismissOnFinish is set, it first shows an
 * interstitial ad if one is loaded, or starts loading one if none is.
 */
package app.core;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.SystemClock;

import com.drulapp.padashri.MainActivity;

public class DialogCountdownTimer extends CountDownTimer {

    public final MainActivity activity;

    public final boolean dismissOnFinish;

    public final Dialog dialog;

    public DialogCountdownTimer(
          MainActivity activity,
          long millisInFuture,
          long countDownInterval,
          boolean dismissOnFinish,
          Dialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dismissOnFinish = dismissOnFinish;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (this.dismissOnFinish) {
            if (activity.interstitialAd != null) {
                activity.interstitialAd.show(activity);
                // The show time is stored in the shared static field and also passed to
                // saveLongSetting under "lastast".
                MainActivity.lastAccessTime = SystemClock.elapsedRealtime();
                activity.saveLongSetting("lastast", MainActivity.lastAccessTime);
            } else {
                activity.loadInterstitial();
            }
        }
        // This runs whether or not dismissOnFinish is set.
        dialog.dismiss();
    }
}
