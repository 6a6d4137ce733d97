// Stand-in for the data transport's logging backend destination.
package app.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The logging backend the transports send to, and the encodings it takes. */
public final class Encodings implements Flag {
    /** The destination the transport factory is made for. */
    public static final Encodings encoding = new Encodings();

    /** The encodings the backend takes. */
    public static final Set<PayloadEncoding> encodings =
            new HashSet<>(Arrays.asList(new PayloadEncoding("proto"), new PayloadEncoding("json")));

    /** The extras sent with the events; the backend's address is not rebuilt, so there are none. */
    public byte[] getPayloadBytes() {
        return null;
    }
}
