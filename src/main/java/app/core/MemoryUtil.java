/*
 * Obtains the platform's Unsafe once, when the class loads, and builds a shared MemoryAccessor
 * over it; both are left null when Unsafe cannot be reached. The byte and boolean helpers reach
 * single bytes through aligned int reads and writes. The caller chooses how a byte is placed
 * within the int by calling the BigEndian or LittleEndian variant.
 */
package app.core;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * Access to object memory at raw offsets: the platform's {@link Unsafe}, the {@link MemoryAccessor}
 * on top of it, and single-byte access built from aligned int reads and writes.
 */
public final class MemoryUtil {
    public static final Unsafe UNSAFE = getUnsafe();
    /**
     * Null when UNSAFE is null, and every helper here then throws NullPointerException.
     */
    public static final MemoryAccessor memory = UNSAFE == null ? null : new UnsafeMemoryAccessor(UNSAFE);
    public static final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    /**
     * -1 marks that no Unsafe was found.
     */
    public static final long BYTE_ARRAY_BASE_OFFSET = UNSAFE == null ? -1 : UNSAFE.arrayBaseOffset(byte[].class);

    private MemoryUtil() {
    }

    private static Unsafe getUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getObject(Object target, long offset) {
        return memory.getObject(target, offset);
    }

    /** Writes one byte by rewriting the aligned int that holds it; byte 0 is the int's high byte. */
    public static void putByteBigEndian(Object target, long offset, byte value) {
        long intOffset = offset & ~3L;
        // For offset 5 the int starts at 4, and ~5 & 3 is 2, so the shift is 16; the little-endian
        // variant takes 5 & 3 = 1 and shifts by 8.
        int shift = (~(int) offset & 3) << 3;
        int intValue = memory.getInt(target, intOffset);
        // Clears the target byte's eight bits and ors in the new byte, leaving the other three
        // bytes exactly as they were read.
        memory.putInt(target, intOffset, (intValue & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    /** Writes one byte by rewriting the aligned int that holds it; byte 0 is the int's low byte. */
    public static void putByteLittleEndian(Object target, long offset, byte value) {
        long intOffset = offset & ~3L;
        int shift = ((int) offset & 3) << 3;
        int intValue = memory.getInt(target, intOffset);
        memory.putInt(target, intOffset, (intValue & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        // Any nonzero byte counts as true, not only 1.
        return ((memory.getInt(target, offset & ~3L) >>> ((~(int) offset & 3) << 3)) & 0xFF) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return ((memory.getInt(target, offset & ~3L) >>> (((int) offset & 3) << 3)) & 0xFF) != 0;
    }
}
