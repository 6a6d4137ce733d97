/*
 * Static helpers with no instance state beyond values read from Build when the class loads; the
 * private constructor prevents instances. Several members are aliases: sdkInt, sdkVersion and
 * version equal SDK_INT, clamp and constrain differ only in type, and canonicalize is normalize.
 */
package app.core;

import android.media.AudioFormat;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import java.util.Arrays;
import java.util.Locale;

/**
 * Platform facts and small arithmetic helpers of the media player: the SDK level, equality, binary
 * search over sorted arrays, clamping, duration scaling, PCM frame sizes and language tags.
 */
public final class BuildInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    /**
     * A shared zero-length array, which cannot be changed because it has no elements.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int sdkInt = SDK_INT;
    public static final int sdkVersion = SDK_INT;
    public static final int version = SDK_INT;
    /** Device, model, manufacturer and SDK level, as logged with player errors. */
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;

    private BuildInfo() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal; otherwise a's equals decides the result.
        return a == null ? b == null : a.equals(b);
    }

    public static String format(String format, Object... args) {
        // Locale.US keeps digits and decimal separators the same whatever the device locale.
        return String.format(Locale.US, format, args);
    }

    public static int clamp(int value, int min, int max) {
        // If min exceeds max the result is min, since max is applied first.
        return Math.max(min, Math.min(value, max));
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float constrain(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Index of the largest element at most value (strictly less when not inclusive); -1 when there is
     * none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // binarySearch returns minus the insertion point minus 1, so this gives the index just
            // before the insertion point; for [10, 20, 30] and 25, -3 becomes 1.
            index = -(index + 2);
        } else {
            // binarySearch may land on any of several equal elements, so step left past all of
            // them; inclusive steps back onto the first.
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        // stayInBounds turns -1 into 0.
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the smallest element at least value (strictly greater when not inclusive); the array
     * length when there is none, or the last index when stayInBounds.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // The insertion point is the first element above the value; for [10, 20, 30] and 25
            // that is 2.
            index = ~index;
        } else {
            // Step right past the equal elements; inclusive steps back onto the last of them.
            while (++index < array.length && array[index] == value) {
            }
            if (inclusive) {
                index--;
            }
        }
        // stayInBounds turns the array length into the last index, which is -1 for an empty array.
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** timeUs * multiplier / divisor, computed without overflow where the factors allow. */
    public static long scaleDuration(long timeUs, long multiplier, long divisor) {
        // When one factor divides the other, the scaling is one exact integer divide or multiply:
        // 5000000 with 1000 over 1000000 divides by 1000 and gives 5000. A multiplier of 0 with a
        // non-negative divisor throws ArithmeticException from the modulo.
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return timeUs / (divisor / multiplier);
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            return timeUs * (multiplier / divisor);
        }
        // Otherwise the ratio goes through double and the cast truncates toward zero; 1000 with 3
        // over 2 gives 1500.
        return (long) (timeUs * ((double) multiplier / divisor));
    }

    public static boolean isLinearPcm(int encoding) {
        // Besides the platform's 8-bit, 16-bit and float constants, five raw encoding values count
        // as linear PCM, and getPcmFrameSize gives each of them a size.
        return encoding == AudioFormat.ENCODING_PCM_8BIT || encoding == AudioFormat.ENCODING_PCM_16BIT
                || encoding == 0x20000000 || encoding == 0x30000000 || encoding == AudioFormat.ENCODING_PCM_FLOAT
                || encoding == 0x10000000 || encoding == 0x50000000 || encoding == 0x60000000;
    }

    /** Bytes of one PCM frame of the given encoding and channel count. */
    public static int getPcmFrameSize(int encoding, int channelCount) {
        // The frame size is bytes per sample times channels; 16-bit stereo gives 2 * 2 = 4.
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return channelCount;
            case AudioFormat.ENCODING_PCM_16BIT:
            case 0x10000000:
                return channelCount * 2;
            case 0x20000000:
            case 0x50000000:
                return channelCount * 3;
            case 0x30000000:
            case AudioFormat.ENCODING_PCM_FLOAT:
            case 0x60000000:
                return channelCount * 4;
            default:
                // Any other encoding throws an exception with no message.
                throw new IllegalArgumentException();
        }
    }

    /** The language tag in lower case with '-' separators; null stays null. */
    public static String normalize(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-');
        // Empty strings and und are returned after underscore replacement only; en_US becomes
        // en-us.
        return TextUtils.isEmpty(tag) || tag.equals("und") ? tag : tag.toLowerCase(Locale.US);
    }

    public static String canonicalize(String language) {
        // An alias for normalize with no further mapping.
        return normalize(language);
    }

    /** The looper of the calling thread, or the main looper when it has none. */
    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        // Work posted through the result runs on the calling thread when it has a looper, and
        // otherwise on the main thread.
        return looper != null ? looper : Looper.getMainLooper();
    }
}
