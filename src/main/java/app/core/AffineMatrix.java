/*
 * Immutable value holding nine doubles, four of which are preset as quarter-turn rotation
 * constants. Equality and hashing cover every field bit-exactly, and toString uses equals to print
 * a rotation label when an instance matches one of the presets, otherwise a full field dump.
 */
package app.core;

public final class AffineMatrix {
    /**
     * Each preset is built with the constructor's argument order, not the field order; for example
     * ROTATE_90 yields scaleX 0, skewY 1, skewX -1, scaleY 0, u 0, v 0, w 1, tx 0, ty 0.
     */
    public static final AffineMatrix IDENTITY = new AffineMatrix(
            1.0, 0.0, 0.0, 1.0, 0.0, 0.0, 1.0, 0.0, 0.0);
    public static final AffineMatrix ROTATE_90 = new AffineMatrix(
            0.0, 1.0, -1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0);
    public static final AffineMatrix ROTATE_180 = new AffineMatrix(
            -1.0, 0.0, 0.0, -1.0, 0.0, 0.0, 1.0, 0.0, 0.0);
    public static final AffineMatrix ROTATE_270 = new AffineMatrix(
            0.0, -1.0, 1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0);
    public final double scaleX;
    public final double skewY;
    public final double u;
    public final double v;
    public final double w;
    public final double skewX;
    public final double scaleY;
    public final double translateX;
    public final double translateY;

    /**
     * Parameter order (scaleX, skewY, skewX, scaleY, u, v, w, translateX, translateY) differs from
     * the declaration order of the fields, so callers must follow this signature.
     */
    public AffineMatrix(double scaleX, double skewY, double skewX, double scaleY, double u, double v, double w, double translateX, double translateY) {
        this.u = u;
        this.v = v;
        this.w = w;
        this.scaleX = scaleX;
        this.skewY = skewY;
        this.skewX = skewX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means subclasses can never compare equal.
        if (obj == null || AffineMatrix.class != obj.getClass()) {
            return false;
        }
        AffineMatrix matrix = (AffineMatrix) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so a matrix
        // that differs from a preset only by a negative zero is not equal to it.
        if (Double.compare(matrix.scaleX, this.scaleX) != 0) {
            return false;
        }
        if (Double.compare(matrix.skewY, this.skewY) != 0) {
            return false;
        }
        if (Double.compare(matrix.skewX, this.skewX) != 0) {
            return false;
        }
        if (Double.compare(matrix.scaleY, this.scaleY) != 0) {
            return false;
        }
        if (Double.compare(matrix.translateX, this.translateX) != 0) {
            return false;
        }
        if (Double.compare(matrix.translateY, this.translateY) != 0) {
            return false;
        }
        if (Double.compare(matrix.u, this.u) != 0) {
            return false;
        }
        if (Double.compare(matrix.v, this.v) != 0) {
            return false;
        }
        if (Double.compare(matrix.w, this.w) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // doubleToLongBits separates the same values that Double.compare separates, which keeps
        // hashCode consistent with equals.
        long doubleToLongBits = Double.doubleToLongBits(this.u);
        long doubleToLongBits2 = Double.doubleToLongBits(this.v);
        long doubleToLongBits3 = Double.doubleToLongBits(this.w);
        long doubleToLongBits4 = Double.doubleToLongBits(this.scaleX);
        long doubleToLongBits5 = Double.doubleToLongBits(this.skewY);
        long doubleToLongBits6 = Double.doubleToLongBits(this.skewX);
        long doubleToLongBits7 = Double.doubleToLongBits(this.scaleY);
        long doubleToLongBits8 = Double.doubleToLongBits(this.translateX);
        long doubleToLongBits9 = Double.doubleToLongBits(this.translateY);
        // Folds each 64-bit pattern to 32 bits with high XOR low, then combines the nine in the
        // order u, v, w, scaleX, skewY, skewX, scaleY, translateX, translateY using the multiplier
        // 31.
        return (((((((((((((((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)))) * 31) + ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32)))) * 31) + ((int) (doubleToLongBits5 ^ (doubleToLongBits5 >>> 32)))) * 31) + ((int) (doubleToLongBits6 ^ (doubleToLongBits6 >>> 32)))) * 31) + ((int) (doubleToLongBits7 ^ (doubleToLongBits7 >>> 32)))) * 31) + ((int) (doubleToLongBits8 ^ (doubleToLongBits8 >>> 32)))) * 31) + ((int) (doubleToLongBits9 ^ (doubleToLongBits9 >>> 32)));
    }

    @Override
    public final String toString() {
        // Because matching uses equals, a computed rotation carrying rounding error or -0.0 falls
        // through to the generic form.
        if (equals(IDENTITY)) {
            return "Rotate 0°";
        }
        if (equals(ROTATE_90)) {
            return "Rotate 90°";
        }
        if (equals(ROTATE_180)) {
            return "Rotate 180°";
        }
        if (equals(ROTATE_270)) {
            return "Rotate 270°";
        }
        return "Matrix{u=" + this.u + ", v=" + this.v + ", w=" + this.w + ", a=" + this.scaleX + ", b=" + this.skewY + ", c=" + this.skewX + ", d=" + this.scaleY + ", tx=" + this.translateX + ", ty=" + this.translateY + "}";
    }
}
