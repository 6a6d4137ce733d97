/*
 * Immutable scale factor keeping the float and its value rounded to thousandths as an int.
 */
package app.core;

public final class Scale {
    public static final Scale IDENTITY = new Scale(1.0f);
    public final int milliScale;
    public final float scale;

    public Scale(float value) {
        this.scale = value;
        // Example: 1.5f gives 1500, and 0.0004f rounds to 0.
        this.milliScale = Math.round(value * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && Scale.class == obj.getClass()) {
            // Equality looks only at the float, never at milliScale.
            if (this.scale == ((Scale)obj).scale) return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The second term is a constant, so only the raw bits of scale vary the hash.
        return ((Float.floatToRawIntBits(this.scale) + 527) * 31)
                + Float.floatToRawIntBits(1.0f);
    }
}
