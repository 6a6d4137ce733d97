// Stand-in for the ads SDK's byte sink of its text fingerprints.
package app.core;

import android.util.Base64;

import java.io.ByteArrayOutputStream;

/** Collects hash bytes; its text is the Base64 of the bytes written. */
public final class HashOutputStream {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    @Override
    public String toString() {
        return Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP);
    }
}
