/*
 * Abstract tagged codec. Writers call writeTag before each value and closeTag to end the last one.
 * Readers call readField with a tag and then the matching read method. Nested values go through
 * createSubReader, which carries the same three name-keyed caches.
 */
package app.core;

import android.os.Parcelable;

import java.lang.reflect.Method;

/**
 * Base of versioned parcel codecs: fields are written under numbered tags and read back by tag,
 * so a reader skips the fields it does not know. The caches of read and write methods and of
 * classes, looked up by name, are shared with the sub-readers a codec creates.
 */
public abstract class ParcelCodec {
    /**
     * Keyed by name and passed unchanged to sub-readers, so nested codecs share the same lookups.
     */
    public final BundleParams<String, Method> readCache;
    public final BundleParams<String, Method> writeCache;
    public final BundleParams<String, Class> classCache;

    public ParcelCodec(BundleParams<String, Method> readCache, BundleParams<String, Method> writeCache, BundleParams<String, Class> classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    /** Ends the field being written, if any. */
    public abstract void closeTag();

    /** A codec over the field about to be read, sharing this codec's caches. */
    public abstract ParcelCodec createSubReader();

    /** Moves to the field with this tag; false when it is not there. */
    public abstract boolean readField(int key);

    /**
     * Each read method reads the value of the field that readField last moved to.
     */
    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    /** Starts the field with this tag, ending the one before. */
    public abstract void writeTag(int key);

    /**
     * Each write method writes the value of the tag last started with writeTag.
     */
    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] value);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeString(String value);
}
