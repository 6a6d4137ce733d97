/*
 * Decodes the AMF0 payload of a script tag into maps and lists, then copies the duration and the
 * keyframe index out of them into public fields that callers read after consume returns. consume
 * checks the leading name and the array type before decoding anything. readAmfData recurses
 * through objects, ECMA arrays and strict arrays, and drops values of types it does not know. A
 * field keeps its old value when a tag lacks the entry for it, so a later tag only overwrites what
 * it carries.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an FLV script data tag: the AMF0 "onMetaData" array, for the stream's duration and the
 * times and file positions of its keyframes.
 */
public final class MetadataTagReader {
    private static final String NAME_METADATA = "onMetaData";
    private static final int AMF_TYPE_NUMBER = 0;
    private static final int AMF_TYPE_BOOLEAN = 1;
    private static final int AMF_TYPE_STRING = 2;
    private static final int AMF_TYPE_OBJECT = 3;
    private static final int AMF_TYPE_ECMA_ARRAY = 8;
    private static final int AMF_TYPE_END_MARKER = 9;
    private static final int AMF_TYPE_STRICT_ARRAY = 10;
    private static final int AMF_TYPE_DATE = 11;

    /** The stream duration, or -9223372036854775807L while unknown. */
    public long durationUs = -9223372036854775807L;
    /**
     * Parallel to keyFrameTagPositions, with entry i of both belonging to the same keyframe. Both
     * arrays are always replaced together, and both stay empty when no usable index was read.
     */
    public long[] keyFrameTimesUs = new long[0];
    public long[] keyFrameTagPositions = new long[0];

    /** Reads one tag's data; it is never kept as a sample, so the result is always false. */
    public boolean consume(ByteReader data, long timeUs) {
        // The tag must begin with a string value equal to the name. Any other first value ends
        // reading with every field untouched.
        if (readAmfType(data) != AMF_TYPE_STRING || !NAME_METADATA.equals(readAmfString(data))) {
            return false;
        }
        // Stops before reading a type byte when the name is all the tag holds.
        if (data.bytesLeft() == 0 || readAmfType(data) != AMF_TYPE_ECMA_ARRAY) {
            return false;
        }
        Map<String, Object> metadata = readAmfEcmaArray(data);
        Object durationSeconds = metadata.get("duration");
        // AMF numbers decode as Double, so a duration of any other type, or one that is not
        // positive, leaves durationUs unchanged. For example, 12.5 seconds gives 12500000.
        if (durationSeconds instanceof Double) {
            double seconds = (Double) durationSeconds;
            if (seconds > 0.0) {
                durationUs = (long) (seconds * 1000000);
            }
        }
        Object keyFrames = metadata.get("keyframes");
        if (keyFrames instanceof Map) {
            Object positions = ((Map<?, ?>) keyFrames).get("filepositions");
            Object timesSeconds = ((Map<?, ?>) keyFrames).get("times");
            // The arrays are sized by the position list, and each time is read at the same index
            // as its position.
            if (positions instanceof List && timesSeconds instanceof List) {
                List<?> positionList = (List<?>) positions;
                List<?> timeList = (List<?>) timesSeconds;
                int count = positionList.size();
                keyFrameTimesUs = new long[count];
                keyFrameTagPositions = new long[count];
                for (int i = 0; i < count; i++) {
                    Object position = positionList.get(i);
                    Object time = timeList.get(i);
                    if (!(time instanceof Double) || !(position instanceof Double)) {
                        // One malformed entry makes the whole index unusable.
                        keyFrameTimesUs = new long[0];
                        keyFrameTagPositions = new long[0];
                        break;
                    }
                    // Times go from seconds to microseconds with truncation, so 1.25 becomes
                    // 1250000. Positions are truncated to whole bytes.
                    keyFrameTimesUs[i] = (long) ((Double) time * 1000000);
                    keyFrameTagPositions[i] = ((Double) position).longValue();
                }
            }
        }
        return false;
    }

    private static int readAmfType(ByteReader data) {
        return data.readUnsignedByte();
    }

    private static String readAmfString(ByteReader data) {
        int size = data.readUnsignedShort();
        return data.readString(size);
    }

    private static Map<String, Object> readAmfEcmaArray(ByteReader data) {
        int count = data.readInt();
        // The 32-bit count read first gives the number of key and value pairs that follow.
        Map<String, Object> array = new HashMap<>(count);
        for (int i = 0; i < count; i++) {
            String key = readAmfString(data);
            Object value = readAmfData(data, readAmfType(data));
            // A value of an unknown type comes back null and is left out, so its key is absent
            // from the map.
            if (value != null) {
                array.put(key, value);
            }
        }
        return array;
    }

    private static Object readAmfData(ByteReader data, int type) {
        switch (type) {
            case AMF_TYPE_NUMBER:
                // An AMF number is eight bytes, read as a long and reinterpreted bit for bit as a
                // double.
                return Double.longBitsToDouble(data.readLong());
            case AMF_TYPE_BOOLEAN:
                // Any byte other than 1 reads as false.
                return data.readUnsignedByte() == 1;
            case AMF_TYPE_STRING:
                return readAmfString(data);
            case AMF_TYPE_OBJECT: {
                Map<String, Object> object = new HashMap<>();
                // An object is a run of key and value pairs ending at a key whose type byte is the
                // end marker. That last key is read and discarded.
                while (true) {
                    String key = readAmfString(data);
                    int valueType = readAmfType(data);
                    if (valueType == AMF_TYPE_END_MARKER) {
                        break;
                    }
                    Object value = readAmfData(data, valueType);
                    if (value != null) {
                        object.put(key, value);
                    }
                }
                return object;
            }
            case AMF_TYPE_ECMA_ARRAY:
                return readAmfEcmaArray(data);
            // A strict array is a count followed by values without keys. Null values are not
            // added, so the list can be shorter than the count and later indices shift down.
            case AMF_TYPE_STRICT_ARRAY: {
                int count = data.readInt();
                List<Object> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    Object value = readAmfData(data, readAmfType(data));
                    if (value != null) {
                        list.add(value);
                    }
                }
                return list;
            }
            case AMF_TYPE_DATE: {
                // Milliseconds since the epoch as a double, then a time zone the reader skips.
                double date = Double.longBitsToDouble(data.readLong());
                data.skipBytes(2);
                return date;
            }
            default:
                // An unknown type yields null without reading any payload bytes.
                return null;
        }
    }
}
