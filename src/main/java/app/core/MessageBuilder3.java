/*
 * Configures an AlertView through chained setters and then attaches it to the activity's decor
 * view. Instances must come from create, because the setters and show all use the alert view it
 * makes, and the plain constructor leaves that view null.
 */
package app.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Builds an alert banner and shows it at the top of an activity's window, for its duration or
 * until tapped.
 */
public class MessageBuilder3 {
    public final Activity activity;
    public AlertView alertView;

    public MessageBuilder3(Activity activity) {
        this.activity = activity;
    }

    public static MessageBuilder3 create(Activity activity) {
        MessageBuilder3 builder = new MessageBuilder3(activity);
        builder.alertView = new AlertView(activity);
        return builder;
    }

    public MessageBuilder3 setIcon(int drawableId) {
        alertView.icon.setImageResource(drawableId);
        return this;
    }

    public MessageBuilder3 setBackgroundColor(int color) {
        alertView.setBackgroundColor(color);
        return this;
    }

    public MessageBuilder3 setDuration(long millis) {
        alertView.duration = millis;
        return this;
    }

    public MessageBuilder3 setMessage(String text) {
        alertView.message.setText(text);
        return this;
    }

    public MessageBuilder3 setTextStyle(int styleId) {
        alertView.message.setTextAppearance(styleId);
        return this;
    }

    public AlertView show() {
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view must be a ViewGroup or the cast throws; the banner spans its full width
        // at the top and wraps its content's height.
        window.addView(alertView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (!alertView.infiniteDuration) {
            // Hides the banner after duration milliseconds; when the duration is infinite, no hide
            // is posted and the banner stays until tapped.
            alertView.postDelayed(alertView::hide, alertView.duration);
        }
        return alertView;
    }
}
