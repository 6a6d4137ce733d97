/*
 * Reads and writes tagged fields in an Android Parcel. Each written field starts with writeTag,
 * which writes a size placeholder and the key; the next writeTag or closeTag goes back and fills
 * in the size. Reading walks those records from dataStart to dataEnd with readField, which leaves
 * the parcel just after a record's header so the typed read methods read its value.
 * createSubReader gives a nested reader bounded by the current record.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelDataWriter extends ParcelCodec {

    public final Parcel parcel;
    public final int dataStart, dataEnd;
    public final SparseIntArray sparseOffsets = new SparseIntArray();

    /**
     * Key of the field being written; -1 means no tag is open, and closeTag then does nothing.
     */
    public int currentKey = -1;
    /**
     * Offset of the next record header to read. It starts at dataStart and moves forward by each
     * record's size.
     */
    public int readPos = 0;
    /**
     * Key of the record last read by readField; it is -1 before any record has been read.
     */
    public int currentKeyValue = -1;
    public final String prefix;

    public ParcelDataWriter(Parcel parcel, int dataStart, int dataEnd, String prefix, BundleParams<String, Method> suffix, BundleParams<String, Method> level, BundleParams<String, Class> priority) {
        super(suffix, level, priority);
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.readPos = dataStart;
        this.prefix = prefix;
    }

    public ParcelDataWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new BundleParams<String, Method>(), new BundleParams<String, Method>(), new BundleParams<String, Class>());
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeTag(int key) {
        // The previous field is closed first, so its size covers only its own bytes.
        closeTag();
        currentKey = key;
        sparseOffsets.put(key, parcel.dataPosition());
        parcel.writeInt(0); // Placeholder for size
        parcel.writeInt(key); // Write the tag
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelDataWriter.class.getClassLoader());
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public boolean readField(int key) {
        // Field ids follow each other in ascending string order, so the scan stops once it has passed the key
        while (this.readPos < this.dataEnd) {
            // A match returns at once, with the parcel left at that record's value.
            if (this.currentKeyValue == key)
                return true;

            if (String.valueOf(this.currentKeyValue).compareTo(String.valueOf(key)) > 0)
                break;

            // Reads the 8-byte header of the next record, after which the parcel sits at the
            // record's value. readPos then jumps by the full size, which includes the header.
            parcel.setDataPosition(this.readPos);
            int size = parcel.readInt();
            this.currentKeyValue = parcel.readInt();
            this.readPos += size;
        }
        return this.currentKeyValue == key;
    }

    @Override
    public void closeTag() {
        if (this.currentKey < 0)
            return;

        int begin = sparseOffsets.get(this.currentKey);
        // The stored size counts from the placeholder, header included. A tag written at offset
        // 100 followed by one int ends at 112, so 12 is stored.
        int end = parcel.dataPosition();
        parcel.setDataPosition(begin);
        parcel.writeInt(end - begin); // Write actual size in placeholder
        parcel.setDataPosition(end);
    }

    @Override
    public boolean readBoolean() {
        // Any non-zero int reads as true, matching the 1 and 0 that writeBoolean writes.
        return parcel.readInt() != 0;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeCharSequence(CharSequence chars) {
        TextUtils.writeToParcel(chars, parcel, 0);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public byte[] readByteArray() {
        int length = parcel.readInt();
        // A length of -1, which writeByteArray writes for null, yields null.
        if (length < 0)
            return null;

        byte[] byteArray = new byte[length];
        parcel.readByteArray(byteArray);
        return byteArray;
    }

    @Override
    public ParcelCodec createSubReader() {
        // The sub-reader starts at the current parcel position. It ends at readPos, the end of the
        // record just entered, or at this reader's end if no record has been read yet. It shares
        // the method and class caches and indents the prefix by two spaces.
        return new ParcelDataWriter(parcel, parcel.dataPosition(), readPos == dataStart ? dataEnd : readPos, LogStrings.concat2(prefix, "  "), readCache, writeCache, classCache);
    }

    @Override
    public void writeByteArray(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }
}
