/*
 * Collection of static helpers, most of them for reading and writing safe-parcel fields. Each
 * field starts with a header int whose low 16 bits hold the id and whose high 16 bits hold the
 * size, or all ones when the size follows in its own int. Readers jump to the field's end after
 * reading, and writers go back to fill in the size. The rest covers precondition checks, trace
 * sections, listener dispatch, ad error helpers, byte escaping, Base64, set sizing and small
 * lookups.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.util.ArraySet;
import android.util.Base64;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbdl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Assertions and trace sections shared by the media code, and the readers of safe-parcel fields
 * (a header int: field id in the low 16 bits, size in the high 16 bits or in the next int).
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Whether the device runs Android 11 (API 30) or later, where reading the network type needs the phone-state permission. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Runs the operation on the listener the reference holds; does nothing while it holds none. */
    public static <T> void dispatch(AtomicReference<T> listenerRef, PendingOperation<T> operation) {
        // The reference is read once, so a listener cleared just after this read still receives
        // this call.
        T listener = listenerRef.get();
        if (listener != null) {
            operation.accept(listener);
        }
    }

    /** Hands the held listener, if there is one, to the callback. */
    public static <T> void setResult(AtomicReference<T> listenerRef, ObjectCallback callback) {
        T listener = listenerRef.get();
        if (listener != null) {
            callback.invoke(listener);
        }
    }

    /**
     * These checks throw bare exceptions that carry no message.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Like checkState, for a reader's position. */
    public static void checkValid(boolean condition) {
        checkState(condition);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        // Returns the index so the check can be used inline where the index is needed.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static void beginSection(String name) {
        // Android requires each section to be closed by endSection on the same thread, with
        // sections closed in reverse order of opening.
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }

    /** The size of the field that the header starts. */
    public static int readSize(Parcel parcel, int header) {
        // Header 0x00040002 is field 2 with size 4. Header 0xffff0003 is field 3 whose size is the
        // next int, which this reads, moving the position past it. A short-form size is unsigned,
        // up to 0xfffe.
        return (header & 0xffff0000) != 0xffff0000 ? (header >> 16) & 0xffff : parcel.readInt();
    }

    /** Reads an object header and returns the end position of the object's fields. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // start is taken after readSize, so it points past any separate size int.
        int start = parcel.dataPosition();
        // The low 16 bits must hold the fixed object id; any other value means the parcel is not
        // positioned at an object.
        if ((header & 0xffff) != 20293) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative size from a long-form header, and end past dataSize
        // catches a size larger than the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /**
     * Gives the same result as validateObjectHeader: the end position to pass later to ensureAtEnd
     * or one of its aliases.
     */
    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /** Throws unless reading stopped exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // Underreading and overreading both throw; the position must equal end exactly.
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    /**
     * Another alias of validateObjectHeader that returns the object's end.
     */
    public static int validateHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /**
     * Reading overload. Unlike beginHeader(Parcel, int), which writes a header, this one reads an
     * object header and returns its end.
     */
    public static int beginHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /**
     * Alias of ensureAtEnd, to be paired with the end returned by the object-header readers.
     */
    public static void finishObjectHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void assertFinished(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    /**
     * Does not move the position; it throws unless the parcel is already at end.
     */
    public static void skipToEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void validateEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void ensureAtEndOfStream(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Jumps over the field's value; for a long-form header readSize has already consumed the
        // size int, so the jump starts from the right place.
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    /**
     * A fixed-size field must declare exactly its width, 4 for int and float or 8 for long; any
     * other size throws instead of reading misaligned data.
     */
    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static int readIntValue(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int counts as true.
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        // A size of 0 is how writeNull marks a null value, so it reads back as null without
        // touching the parcel.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumping to position + size skips padding and anything the value reader left unread, so
        // the next header is read from the right place.
        parcel.setDataPosition(position + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(position + size);
        return value;
    }

    /**
     * Alias of readString, so a size of 0 gives null.
     */
    public static String createString(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static String readStringField(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static long readLongField(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return readBundle(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(position + size);
        return value;
    }

    /**
     * Alias of readByteArray; a size-0 field gives null rather than an empty array.
     */
    public static byte[] createByteArray(Parcel parcel, int header) {
        return readByteArray(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(position + size);
        return value;
    }

    /**
     * Alias of createStringList.
     */
    public static ArrayList<String> createStringArrayList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads from the shared parcel, and however much it consumes, the position is
        // then set to the field's end.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(position + size);
        return value;
    }

    /**
     * Both readParcelable and readTypedObject are aliases of createParcelable.
     */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> T readTypedObject(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Follows the same pattern as the other nullable readers: size 0 gives null, and otherwise
        // the value is read and the position jumps to the field's end.
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(position + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(position + size);
        return value;
    }

    /** Writes a field header whose size is filled in by endHeader; returns the start of the value. */
    public static int beginHeader(Parcel parcel, int id) {
        // Long-form header, where all ones in the high 16 bits say the size is in the next int;
        // that int is written as a placeholder 0. The returned position is where the value begins.
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the field that beginHeader started. */
    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder size int. With the header at 100, the placeholder at 104
        // and the value starting at 108, a 12-byte value ends at 120, so 12 is written at 104 and
        // the position returns to 120.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value is written as an empty field when writeNull is set, else left out. */
    private static void writeNull(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            // The header is the bare id, so its size bits are 0 and the readers above return null
            // for it; without writeNull the field is simply absent.
            parcel.writeInt(id);
        }
    }

    /** Writes an int field under a short header that carries its size. */
    public static void writeInt(Parcel parcel, int id, int value) {
        // Short form with size 4 in the high 16 bits; the id must fit in the low 16 bits or it
        // would spill into the size.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        // Same short form with size 8.
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    /** A boolean travels as the int 1 or 0. */
    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        // The nullable writers share one pattern: a null becomes an empty field or is left out,
        // and any other value goes between beginHeader and endHeader so its size is filled in.
        int start = beginHeader(parcel, id);
        parcel.writeStringList(value);
        endHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        endHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(value);
        endHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        endHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        endHeader(parcel, start);
    }

    /** Each element is written after its size, 0 standing for a null element. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags, boolean writeNull) {
        if (values == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginHeader(parcel, id);
        // The element count comes first, inside the field.
        parcel.writeInt(values.length);
        for (T value : values) {
            if (value == null) {
                // A null element is marked by 0 and takes no further bytes.
                parcel.writeInt(0);
            } else {
                // A non-null element is preceded by an int written as 1, which is then overwritten
                // with the byte length of what writeToParcel wrote, by going back to sizePosition.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int valueStart = parcel.dataPosition();
                value.writeToParcel(parcel, flags);
                int valueEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(valueEnd - valueStart);
                parcel.setDataPosition(valueEnd);
            }
        }
        // endHeader then fills in the size of the whole array field, count and elements included.
        endHeader(parcel, start);
    }

    /**
     * These three are all Objects.equals: two nulls are equal, and otherwise a non-null a decides
     * through its own equals.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalObjects(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The bytes of {@code first} followed by those of {@code second}. */
    public static byte[] concat(byte[] first, byte[] second) {
        // Neither array may be null; an empty one contributes nothing.
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /** The bytes as text: printable ASCII as is, the usual escapes, anything else as a three-digit octal escape. */
    public static String escapeBytes(ByteSequence input) {
        // The capacity is only a starting guess, since escapes make the text longer than the byte
        // count.
        StringBuilder builder = new StringBuilder(input.size2());
        for (int i = 0; i < input.size2(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                // Java has no escape literal for bell (7) or vertical tab (11), so these cases are
                // written as numbers.
                case 7:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // Writes three octal digits of the unsigned byte; the masks drop the sign
                        // extension from widening byte to int. Byte 0xFF gives backslash 377, 0x80
                        // gives backslash 200 and 0x01 gives backslash 001.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /** The public error code of an ad request error: internal 0, invalid request 1, network 2, no fill 3. */
    public static int toParcel(ErrorCode errorCode) {
        switch (errorCode) {
            case INVALID_REQUEST:
                return 1;
            case NETWORK_ERROR:
                return 2;
            case NO_FILL:
                return 3;
            default:
                // Any other constant, the internal error among them, maps to 0; a null errorCode
                // throws NullPointerException in the switch.
                return 0;
        }
    }

    /** A task flow step under the key that runs the callable on the executor. */
    public static <O> ScheduledTask2<O> readFuture(Callable<O> callable, ListenableExecutorService executor, Object key,
            ScheduledTaskFactory factory) {
        // The callable is submitted when this method is called, not when the step is used later.
        return factory.createSingle(key, executor.submitCallable(callable));
    }

    /** An ad error of the ads domain with the given code, message and cause. */
    public static zzbcz buildError(int code, String message, zzbcz cause) {
        return new zzbcz(code, message, "com.google.android.gms.ads", cause, null);
    }

    /** Logs that an ad request is marked as coming from a test device. */
    public static void prepare(Context context, boolean isTestDevice) {
        if (isTestDevice) {
            LogUtil.logInfo("This request is sent from a test device.");
        }
    }

    /** The ad error for a failed load: an internal error (code 0) with the failure's message. */
    public static zzbcz toAdError(Throwable error, Object adapterInfo) {
        return buildError(0, error.getMessage(), null);
    }

    /** The ad error for a failed load with no adapter info. */
    public static zzbcz toAdError(Throwable error) {
        return toAdError(error, null);
    }

    /** Logs a failed ad load with its error code and the place it failed in. */
    public static void logFailure(int code, Throwable error, String where) {
        LogUtil.logWarningWithThrowable(where + ": the ad failed to load with error code " + code, error);
    }

    /** The name of a Play services connection status code, as ConnectionResult prints it. */
    public static String statusName(int code) {
        switch (code) {
            case -1: return "UNKNOWN";
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 9: return "SERVICE_INVALID";
            case 10: return "DEVELOPER_ERROR";
            case 11: return "LICENSE_CHECK_FAILED";
            case 13: return "CANCELED";
            case 14: return "TIMEOUT";
            case 15: return "INTERRUPTED";
            case 16: return "API_UNAVAILABLE";
            case 17: return "SIGN_IN_FAILED";
            case 18: return "SERVICE_UPDATING";
            case 19: return "SERVICE_MISSING_PERMISSION";
            case 20: return "RESTRICTED_PROFILE";
            case 21: return "API_VERSION_UPDATE_REQUIRED";
            case 22: return "RESOLUTION_ACTIVITY_NOT_FOUND";
            case 23: return "API_DISABLED";
            case 24: return "API_DISABLED_FOR_CONNECTION";
            // Codes without a name, such as 12, give UNKNOWN_ERROR_CODE(12).
            default: return "UNKNOWN_ERROR_CODE(" + code + ")";
        }
    }

    /** A task already failed with the given exception. */
    public static <TResult> Task<TResult> forException(Exception exception) {
        TaskImpl<TResult> task = new TaskImpl<>();
        // The task is failed before it is returned, so callers never see it pending.
        task.setException(exception);
        return task;
    }

    /** Whether the array holds the value. */
    public static boolean contains(int[] array, int value) {
        // A null array counts as empty.
        if (array != null) {
            for (int item : array) {
                if (item == value) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the features hold one of the same name and version as the given feature. */
    public static boolean containsFeature(Feature[] features, Feature feature) {
        if (features != null) {
            for (Feature item : features) {
                // Both name and version must match, and a null entry is skipped; a null feature,
                // or an entry with a null name, throws.
                if (item != null && item.name.equals(feature.name) && item.getVersion() == feature.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The bundle held under the key, or a new empty one when there is none. */
    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        Bundle child = bundle.getBundle(key);
        // The new bundle is not stored in the parent, so changes to it are lost unless the caller
        // puts it back.
        return child == null ? new Bundle() : child;
    }

    /** Base64 of the bytes on one line; web-safe (- and _ for + and /) when asked. */
    public static String encode(byte[] data, boolean webSafe) {
        // NO_WRAP keeps the output on one line, and the '=' padding stays because NO_PADDING is
        // not set.
        return Base64.encodeToString(data, webSafe ? Base64.NO_WRAP | Base64.URL_SAFE : Base64.NO_WRAP);
    }

    /**
     * The package of a browser that offers the custom tabs service: the default web browser when it
     * does, else the first such browser; null when there is none.
     */
    public static String getCustomTabsPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultHandler = packageManager.resolveActivity(viewIntent, 0);
        // defaultPackage stays null when nothing resolves, and a null cannot match any package in
        // the list below.
        String defaultPackage = defaultHandler == null || defaultHandler.activityInfo == null
                ? null : defaultHandler.activityInfo.packageName;
        List<String> supporting = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(viewIntent, 0)) {
            // A new intent for each package asks whether that package has a service for the custom
            // tabs action.
            Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                supporting.add(info.activityInfo.packageName);
            }
        }
        if (supporting.isEmpty()) {
            return null;
        }
        // The default handler wins only when it is itself in the list; otherwise the first
        // supporting package in query order is returned.
        return supporting.contains(defaultPackage) ? defaultPackage : supporting.get(0);
    }

    /** Records a named event against an entry of the source, when the source is enabled. */
    public static void recordEvent(ListenerSource source, ListenerEntry entry, String name) {
        // enabled is read outside the lock, and the lock only guards the add to events.
        if (source.enabled) {
            synchronized (source.lock) {
                source.events.add(name);
            }
        }
    }

    /** Records a named event against a tag of the source, as {@link #recordEvent} does. */
    public static void logTag(ListenerSource source, LinkedTag tag, String name) {
        recordEvent(source, null, name);
    }

    /** Logs the future's failure, if it fails, under the given name of the work it stands for. */
    public static void attachLogging(ListenableFuture<?> future, String name) {
        // The check runs once the future completes, and a success logs nothing.
        future.addListener(() -> {
            try {
                TaskUtils.getDone(future);
            } catch (ExecutionException e) {
                // The cause is logged instead of the ExecutionException wrapper, so the log shows
                // the underlying failure.
                LogUtil.logErrorWithThrowable(name, e.getCause());
            } catch (RuntimeException e) {
                LogUtil.logErrorWithThrowable(name, e);
            }
        }, DirectExecutor.INSTANCE);
    }

    /**
     * The interstitial request executor for the context, outcome tracker and metadata. Requests are
     * not run without the ad service, so it is the plain executor, which keeps none of them.
     */
    public static RequestExecutor<AdRequest, InterstitialAdHandler> createRequestExecutor(Context context,
            Outcome outcome, EmptyMetadata metadata) {
        return new RequestExecutor<>();
    }

    /** The active view click executor for the request component; like the one above, it keeps no requests. */
    public static RequestExecutor<RequestComponent, ActiveViewClickTask> create(Context context, Outcome outcome,
            EmptyMetadata metadata) {
        return new RequestExecutor<>();
    }

    /** The ad size of a size parcel, in its width and height. */
    public static AdSize3 toAdSize(zzbdl adSize) {
        return new AdSize3(adSize.width, adSize.height, false);
    }

    /** The ad size parcel of the first of the given sizes. */
    public static zzbdl toAdSize(Context context, List<AdSize3> sizes) {
        AdSize3 size = sizes.get(0);
        // Only the first size is used, and an empty list throws IndexOutOfBoundsException.
        return new zzbdl(context, new AdSize(size.width, size.height));
    }

    /** Sends a named event with a JSON payload as its string form. */
    public static void emitJson(EventEmitter emitter, String name, JSONObject payload) {
        emitter.emitStringEvent(name, payload.toString());
    }

    /** Sends a named event with the given script payload to the page the host shows. */
    public static void emitString(ListenerHost host, String name, String payload) {
        // The name is placed inside single quotes while the payload is inserted as a raw script
        // expression; when the page has no receiver function, the empty fallback function makes
        // the call do nothing.
        host.loadUrl("javascript:(window.AFMA_ReceiveMessage || function() {})('" + name + "'," + payload + ");");
    }

    /**
     * An empty set for about the given number of elements: a compact ArraySet while that is small
     * (up to 128, or 256 when the default load factor is asked for), else a HashSet.
     */
    public static <T> Set<T> newSet(int expectedSize, boolean defaultLoadFactor) {
        // With 200 elements this gives an ArraySet when defaultLoadFactor is true (limit 256), but
        // a HashSet with load factor 1.0 when it is false (limit 128).
        if (expectedSize <= (defaultLoadFactor ? 256 : 128)) {
            return new ArraySet<>(expectedSize);
        }
        // Load factor 1.0 lets the table fill completely before it grows; 0.75 is the HashSet
        // default.
        return new HashSet<>(expectedSize, defaultLoadFactor ? 0.75f : 1.0f);
    }

    /**
     * True below Android 4.4 (API 19), where the off-screen popup of a web view is not shown.
     */
    public static boolean shouldSkip() {
        return Build.VERSION.SDK_INT < 19;
    }

    /** The key that the source maps the given key to within the group, or null when it has none. */
    public static String findAlternateKey(Map<String, Map<String, String>> source, String key, String group) {
        Map<String, String> keys = source.get(group);
        // A missing group and a missing key both give null.
        return keys == null ? null : keys.get(key);
    }

    /** The code in upper case, by the root locale; null stays null. */
    public static String normalizeCode(String code) {
        return code == null ? null : code.toUpperCase(Locale.US);
    }

    /** Whether the two strings are equal ignoring ASCII case; two nulls are equal. */
    public static boolean matchesIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}
