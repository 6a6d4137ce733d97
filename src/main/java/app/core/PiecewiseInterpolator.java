/*
 * Interpolator that maps an input in [0, 1] through a table of evenly spaced sample values,
 * blending linearly between the two samples around each input.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(final float[] values) {
        this.values = values;
        // Spacing between samples in input units; for example, five values give 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(final float n) {
        if (n >= 1.0f) {
            return 1.0f;
        }
        if (n <= 0.0f) {
            return 0.0f;
        }
        // Segment index, capped so min + 1 stays in range. Example with five values and n = 0.6:
        // min = 2, n2 = (0.6 - 0.5) / 0.25 = 0.4, and the result is values[2] + 0.4 * (values[3] -
        // values[2]).
        final int min = Math.min((int) (n * (this.values.length - 1)), this.values.length - 2);
        final float step = this.step;
        final float n2 = (n - min * step) / step;
        final float[] values = this.values;
        return values[min] + (values[min + 1] - values[min]) * n2;
    }
}
