/*
 * Builds its layout in code: a horizontal row holding an icon and a vertical column with a white
 * title over a message, all padded by 16dp. A click anywhere on the view removes it from its
 * parent.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An alert banner: an icon beside a title and a message. A tap hides it.
 */
public class AlertView extends LinearLayout {
    public final ImageView icon;
    public final TextView title;
    public final TextView message;
    public long duration = 3000;
    public boolean infiniteDuration;

    public AlertView(Context context) {
        super(context);
        // Converts 16dp to pixels, truncating any fraction; at density 1.5 this gives 24.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        addView(icon);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        // Left padding only, to set the text column apart from the icon.
        texts.setPadding(padding, 0, 0, 0);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        message = new TextView(context);
        texts.addView(title);
        texts.addView(message);
        addView(texts);
        setOnClickListener(view -> hide());
    }

    /**
     * Takes a string resource id, not text.
     */
    public void setTitle(int textId) {
        title.setText(textId);
    }

    public void setEnableInfiniteDuration(boolean infinite) {
        infiniteDuration = infinite;
    }

    public void hide() {
        // With no parent the view is not shown, so a second call to hide does nothing.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
