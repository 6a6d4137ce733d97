/*
 * Draws a seek bar's tick marks itself. loadAttributes takes the drawable from the tickMark
 * attribute and clears the platform's own tick mark. draw then paints one copy at each step across
 * the padded width, centred vertically.
 */
package app.core;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Draws a seek bar's tick mark at every step of its range.
 */
public class TintHelper2 {
    public final SeekBar seekBar;
    /** The tick mark drawable, or null for none. */
    public Drawable drawable;

    public TintHelper2(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /** Takes the tick mark from the attributes; the helper draws it, so the platform does not. */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = seekBar.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.tickMark}, defStyleAttr, 0);
        try {
            drawable = a.getDrawable(0);
        } finally {
            a.recycle();
        }
        if (drawable != null) {
            // Clearing the platform tick mark keeps the mark from being drawn twice.
            seekBar.setTickMark(null);
            // The callback lets the drawable ask the seek bar to redraw when it changes.
            drawable.setCallback(seekBar);
            if (drawable.isStateful()) {
                drawable.setState(seekBar.getDrawableState());
            }
        }
    }

    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        int count = seekBar.getMax() - seekBar.getMin();
        // Ranges of one step or less draw nothing: a range of 0 to 1 gives count 1 and returns.
        if (count <= 1) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size (-1) gets a 2 by 2 box centred on each step.
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        drawable.setBounds(-halfW, -halfH, halfW, halfH);
        // Example: width 300, padding 10 on each side and a range of 0 to 4 give spacing 70, with
        // marks at x 10, 80, 150, 220 and 290.
        float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) count;
        // save and restoreToCount undo the translations, leaving the canvas as it was.
        int saveCount = canvas.save();
        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            drawable.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
