/*
 * Inflates the AppCompat tooltip layout and prepares window parameters for showing it as its own
 * small window. dismiss removes the view through the window manager only when it is attached.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.drulapp.padashri.kannada.crossword.R;

public class TooltipWindow {
    public final int[] anchorPosition;
    public final Rect displayFrame;
    public final Context context;
    public final View contentView;
    public final TextView messageView;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public final int[] appPosition = new int[2];

    public TooltipWindow(Context context) {
        this.displayFrame = new Rect();
        this.anchorPosition = new int[2];
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.messageView = (TextView) this.contentView.findViewById(R.id.message);
        this.layoutParams.setTitle(TooltipWindow.class.getSimpleName());
        this.layoutParams.packageName = context.getPackageName();
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        // 1002 is TYPE_APPLICATION_SUB_PANEL, and -2 is WRAP_CONTENT for both sizes. -3 is
        // PixelFormat.TRANSLUCENT, and flags 24 combine FLAG_NOT_FOCUSABLE (8) with
        // FLAG_NOT_TOUCHABLE (16), so the tooltip never takes focus or touches.
        layoutParams.type = 1002;
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.format = -3;
        layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        layoutParams.flags = 24;
    }

    public void dismiss() {
        // A null parent means the view was never added or is already removed; removeView on such a
        // view would throw IllegalArgumentException.
        if (this.contentView.getParent() == null) {
            return;
        }
        ((WindowManager) this.context.getSystemService("window")).removeView(this.contentView);
    }
}
