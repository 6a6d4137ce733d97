/*
 * Static helpers that put binder call arguments into a Parcel and take them back out. Every
 * parcelable writer ends in writeParcelable and every interface writer in writeStrongInterface, so
 * the format on the wire is set in those two places only. readParcelable mirrors writeParcelable:
 * it reads the int flag, then lets the creator read the body. Because of this, a reader has to use
 * the creator for the type that was written and read the arguments in the order they were written.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the arguments of binder calls: a parcelable behind a presence flag, an
 * interface as its strong binder.
 */
public final class ParcelUtils {
    /** The class loader that parcelables of binder calls are read with. */
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();
    /**
     * Alias of classLoader; both fields hold the same loader object.
     */
    public static final ClassLoader CLASS_LOADER = classLoader;

    /**
     * Private so the class is never instantiated; it only holds static methods.
     */
    private ParcelUtils() {
    }

    /** Writes 1 and the value, or 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // A null value is sent as the single int 0 with no body, which readParcelable turns back
        // into null.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 writes the value as an ordinary argument, not as a return value.
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes the interface's binder, or null. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder instead of throwing.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Same as {@link #writeParcelable}. */
    public static void write(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    /** Same as {@link #writeParcelable}. */
    public static void writeIntent(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    /** Same as {@link #writeStrongInterface}. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    /** Same as {@link #writeStrongInterface}. */
    public static void writeBinder(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    /** Same as {@link #writeStrongInterface}. */
    public static void writeObjectWrapper(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    /** Same as {@link #writeStrongInterface}. */
    public static void writeWrapper(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    /** Same as {@link #writeStrongInterface}. */
    public static void writeToParcel(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    /** Reads a value written by {@link #writeParcelable}, or null. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The flag must be consumed first; otherwise createFromParcel would read the 0 or 1 as the
        // value's first field.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Same as {@link #readParcelable}. */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    /** Same as {@link #readParcelable}. */
    public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }
}
