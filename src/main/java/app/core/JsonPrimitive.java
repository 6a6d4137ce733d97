/*
 * JSON scalar that holds a String, Number or Boolean, storing characters as one-character strings.
 * Accessors convert between these forms. equals compares numbers by value across types: integral
 * types compare as long and other numbers as double, so Integer 1 equals Long 1L.
 */
package app.core;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {
    /**
     * Types that setValue accepts besides Number and String. Character is converted to a String
     * before this list is consulted.
     */
    public static final Class<?>[] PRIMITIVE_TYPES = new Class<?>[]{Integer.TYPE, Long.TYPE, Short.TYPE, Float.TYPE, Double.TYPE, Byte.TYPE, Boolean.TYPE, Character.TYPE, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class};
    public Object value;

    public JsonPrimitive(final Boolean value) {
        this.setValue(value);
    }

    /**
     * True for BigInteger, Long, Integer, Short and Byte values. Float, Double and string-backed
     * values are not integral, so they take the double comparison in equals.
     */
    public static boolean isIntegral(final JsonPrimitive o) {
        final Object value = o.value;
        if (value instanceof Number) {
            final Number n = (Number) value;
            if (n instanceof BigInteger || n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) {
                return true;
            }
        }
        return false;
    }

    public String getAsString() {
        final Object value = this.value;
        if (value instanceof Number) return this.getAsNumber().toString();
        if (value instanceof Boolean) return ((Boolean) value).toString();
        // The remaining case is a String, or null when no value is set.
        return (String) value;
    }

    public Number getAsNumber() {
        final Object value = this.value;
        // A stored String is wrapped in a StringNumber rather than parsed here. Any other value is
        // cast to Number, which throws ClassCastException for a Boolean.
        return (value instanceof String) ? new StringNumber((String) this.value) : (Number) value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || JsonPrimitive.class != o.getClass()) {
            return false;
        }
        final JsonPrimitive o2 = (JsonPrimitive) o;
        if (this.value == null) {
            return o2.value == null;
        }
        // Example: Integer 5 and Long 5L both pass isIntegral and compare as 5 == 5.
        if (isIntegral(this) && isIntegral(o2)) {
            return this.getAsNumber().longValue() == o2.getAsNumber().longValue();
        }
        final Object value = this.value;
        // Mixed or floating numbers compare as doubles; for example, Integer 2 against Double 2.0
        // compares 2.0 == 2.0. NaN counts as equal to NaN, unlike plain ==.
        if (value instanceof Number && o2.value instanceof Number) {
            final double doubleValue = this.getAsNumber().doubleValue();
            final double doubleValue2 = o2.getAsNumber().doubleValue();
            return doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2));
        }
        // Strings and Booleans use their own equals, so the String "1" never equals the number 1.
        return value.equals(o2.value);
    }

    @Override
    public int hashCode() {
        if (this.value == null) {
            return 31;
        }
        long n;
        // Integral values hash their long value, and other numbers hash the bit pattern of their
        // double.
        if (isIntegral(this)) {
            n = this.getAsNumber().longValue();
        } else {
            final Object value = this.value;
            if (!(value instanceof Number)) {
                return value.hashCode();
            }
            n = Double.doubleToLongBits(this.getAsNumber().doubleValue());
        }
        // Folds 64 bits into 32 by XOR of the high and low halves; for example, 5L gives 5 ^ 0 =
        // 5.
        return (int) (n ^ n >>> 32);
    }

    public boolean getAsBoolean() {
        final Object value = this.value;
        if (value instanceof Boolean) return (Boolean) value;
        // A non-Boolean value is parsed from its string form, so only a case-insensitive "true"
        // yields true; a number such as 1 yields false.
        return Boolean.parseBoolean(this.getAsString());
    }

    /**
     * Number and String values are stored as given. Any other value must be assignable to a listed
     * type, and a null argument fails at getClass with NullPointerException.
     */
    public void setValue(final Object o) {
        if (o instanceof Character) {
            this.value = String.valueOf(((Character) o).charValue());
        } else {
            boolean b;
            if (!(o instanceof Number)) {
                final boolean b2 = o instanceof String;
                b = true;
                if (!b2) {
                    // Accept only primitive and boxed primitive types.
                    b = false;
                    final Class<?> type = o.getClass();
                    final Class<?>[] primitiveTypes = JsonPrimitive.PRIMITIVE_TYPES;
                    for (int i = 0; i < primitiveTypes.length; ++i) {
                        if (primitiveTypes[i].isAssignableFrom(type)) {
                            b = true;
                            break;
                        }
                    }
                }
            } else {
                b = true;
            }
            // b is false only when no listed type accepts the value.
            Checks.checkArgument(b);
            this.value = o;
        }
    }

    public JsonPrimitive(final Number value) {
        this.setValue(value);
    }

    public JsonPrimitive(final String value) {
        this.setValue(value);
    }
}
