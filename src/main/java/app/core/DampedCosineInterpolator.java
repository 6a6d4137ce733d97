/*
 * Interpolator from the formula above, with tunable decay and frequency.
 */
package app.core;

import android.view.animation.Interpolator;

/**
 * Damped cosine: 1 - e^(-t / decay) * cos(frequency * t).
 */
public class DampedCosineInterpolator implements Interpolator{
    public double decay = 1.0;
    public double frequency = 10.0;

    public DampedCosineInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // With decay 1 and frequency 10, input 1 gives about 1 + 0.368 × 0.839 ≈ 1.31, so output
        // overshoots 1.
        return (float) (-1.0 * Math.pow(Math.E, (-input / decay)) * Math.cos(frequency * input) + 1);
    }
}
