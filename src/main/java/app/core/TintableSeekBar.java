/*
 * A SeekBar built with the seekBarStyle theme attribute that hands extra drawable work to
 * TintHelper2. It verifies the theme, loads attributes through the helper, and keeps the helper's
 * drawable in step with the bar's state, state jumps and drawing.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.drulapp.padashri.kannada.crossword.R;

public class TintableSeekBar extends SeekBar {
    public final app.core.TintHelper2 helper;

    public TintableSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        app.core.ThemeChecks.verify(this, this.getContext());
        // The helper is created before loadAttributes runs, because that call and the later
        // overrides all go through this field.
        this.helper = new app.core.TintHelper2(this);
        this.helper.loadAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        app.core.TintHelper2 helper = this.helper;
        Drawable drawable = helper.drawable;
        // setState returns true only when the drawable's appearance changed, so an invalidate is
        // requested only in that case.
        if (drawable != null && drawable.isStateful() && drawable.setState(helper.seekBar.getDrawableState())) {
            helper.seekBar.invalidateDrawable(drawable);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after the bar itself, so its drawable is painted on top of the track
        // and thumb.
        this.helper.draw(canvas);
    }
}
