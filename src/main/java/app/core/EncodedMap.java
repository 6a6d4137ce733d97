/*
 * Turns a map into a Base64 string through Java object serialization, and back. Subclasses supply
 * the map through buildMap, which toString serializes afresh on each call; decodeMap is the static
 * inverse. Both directions use Base64 flag 0 (DEFAULT), so encoded text and decoding agree.
 */
package app.core;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class EncodedMap<K, V> {
    public static final String TAG = "sv4";

    public static <K, V> HashMap<K, V> decodeMap(String encodedDataBlock) {
        try {
            // Null or empty input yields null, as do I/O and missing-class failures. A stream
            // holding something other than a HashMap throws ClassCastException to the caller.
            if (!TextUtils.isEmpty(encodedDataBlock)) {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64.decode(encodedDataBlock.getBytes(), 0));
                return (HashMap) new ObjectInputStream(inputStream).readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.d(TAG, "decode object failure");
        }
        return null;
    }

    public abstract HashMap<K, V> buildMap();

    @Override
    public final String toString() {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(buildMap());
            objectOutputStream.close();
            return Base64.encodeToString(outputStream.toByteArray(), 0);
        } catch (IOException e) {
            // A map holding a non-serializable value raises NotSerializableException, which is an
            // IOException, so toString then returns null.
            return null;
        }
    }
}
