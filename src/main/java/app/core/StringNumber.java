/*
 * Holds numeric text and parses it again on every conversion, so invalid text fails only when a
 * value is read, not at construction.
 */
package app.core;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    /**
     * Equality and hash follow the raw text, so "1" and "1.0" are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        StringNumber stringNumber = (StringNumber) obj;
        String str = this.value;
        Object obj2 = stringNumber.value;
        if (str != obj2) {
            if (!str.equals(obj2)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Falls through int, then long, then BigDecimal parsing; a long is narrowed by dropping its
     * high bits, e.g. "4294967297" gives 1, and "2.9" reaches BigDecimal and gives 2.
     */
    @Override
    public final int intValue() {
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException unused2) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    /**
     * Text with a fraction or exponent, e.g. "1e3", goes through BigDecimal and gives 1000; text
     * that neither parser accepts throws NumberFormatException.
     */
    @Override
    public final long longValue() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException unused) {
            return new BigDecimal(this.value).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
