/*
 * Float and double values are loaded and stored as their raw int and long bit patterns through the
 * inherited int and long accessors, so their byte layout follows those accessors. Object byte and
 * boolean accesses choose a big- or little-endian MemoryUtil helper from MemoryUtil.bigEndian.
 */
package app.core;

import libcore.io.Memory;

import sun.misc.Unsafe;

/**
 * Memory accessor that routes raw-address reads through libcore Memory and byte and boolean writes
 * through MemoryUtil.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        // Reinterprets bits rather than converting numerically; for example, an int of 0x3F800000
        // reads as 1.0f.
        return Float.intBitsToFloat(getInt(obj, offset));
    }

    @Override
    public final void copyToArray(long srcOffset, byte[] dst, long dstOffset, long length) {
        // srcOffset is used as an absolute address. dstOffset and length are narrowed to int by
        // the cast, so only values up to Integer.MAX_VALUE keep their meaning.
        Memory.peekByteArray(srcOffset, dst, (int) dstOffset, (int) length);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        // Single-byte writes are chosen by the platform byte order flag in MemoryUtil.
        if (MemoryUtil.bigEndian) {
            MemoryUtil.putByteBigEndian(target, offset, value);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        return Double.longBitsToDouble(getLong(obj, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryUtil.bigEndian) {
            // true is stored as byte 1 and false as byte 0.
            MemoryUtil.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        if (MemoryUtil.bigEndian) {
            return MemoryUtil.getBooleanBigEndian(obj, offset);
        }
        return MemoryUtil.getBooleanLittleEndian(obj, offset);
    }

    @Override
    public final byte getByte(long addr) {
        return Memory.peekByte(addr);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits collapses every NaN to one canonical pattern, so a NaN payload is not
        // preserved; all other values round-trip through getDouble exactly. putFloat behaves the
        // same way through floatToIntBits.
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }
}
