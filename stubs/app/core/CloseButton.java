// Stand-in for the ads SDK's close button of an ad overlay.
package app.core;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/** A frame with one button; a click on it tells the listener the user closed the overlay. */
public class CloseButton extends FrameLayout implements View.OnClickListener {
    public final ImageButton closeView;
    public final OverlayLifecycleListener listener;

    public CloseButton(Context context, CloseButtonParams params, OverlayLifecycleListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(this);
        this.closeView = new ImageButton(context);
        // This stub sets no image or content description, so the button draws nothing; the ads
        // SDK's overlay button shows a close icon.
        closeView.setBackgroundColor(0);
        closeView.setOnClickListener(this);
        int size = dp(context, params.size);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size, 17);
        layoutParams.setMargins(dp(context, params.startMargin), 0, dp(context, params.endMargin), dp(context, params.margin));
        addView(closeView, layoutParams);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onUserClose();
        }
    }
}
