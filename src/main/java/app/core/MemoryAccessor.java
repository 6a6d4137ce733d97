/*
 * Wraps an Unsafe instance to read and write int, long and object values at raw offsets into
 * objects or arrays. The offset means whatever Unsafe gives it for the target. The int, long and
 * object accessors are fixed here. Byte, boolean, float and double access, and copying from a raw
 * address into a byte array, are left to subclasses.
 */
package app.core;

import sun.misc.Unsafe;

/**
 * Reads and writes fields and array slots of objects at raw offsets through {@link Unsafe}.
 */
public abstract class MemoryAccessor {
    /**
     * Every offset passed in must come from this Unsafe's offset methods for the target's class or
     * array; no accessor checks it, so a wrong offset reads or writes unrelated memory.
     */
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public final long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public final Object getObject(Object target, long offset) {
        return unsafe.getObject(target, offset);
    }

    public final void putObject(Object target, long offset, Object value) {
        unsafe.putObject(target, offset, value);
    }

    /**
     * Unlike the other accessors, this reads at an absolute address with no target object.
     */
    public abstract byte getByte(long address);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void copyToArray(long srcAddress, byte[] target, long targetIndex, long length);
}
