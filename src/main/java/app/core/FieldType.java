/*
 * Lists value kinds, each carrying its default: zero for the numeric kinds, false,
 * ByteSequence.EMPTY, and null for ENUM and MESSAGE.
 */
package app.core;

public enum FieldType
{
    INT(Integer.valueOf(0)),
    LONG(Long.valueOf(0L)),
    FLOAT(Float.valueOf(0.0F)),
    DOUBLE(Double.valueOf(0.0D)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteSequence.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private FieldType(Object obj)
    {
        this.defaultValue = obj;
    }

    public final Object defaultValue;
}
