// Stand-in for the signal program session that runs an installed program.
package app.core;

import android.util.Base64;
import android.view.MotionEvent;

import java.util.Map;

/** Runs an installed signal program on the collected values; the program runs in the signal service, so it gives no bytes here. */
public final class SignalSession {
    public final ProgramFiles files;
    public final SignalCollector3 collector;

    public SignalSession(ProgramFiles files, SignalCollector3 collector) {
        this.files = files;
        this.collector = collector;
    }

    /** Hands a touch event to the program. */
    public void onTouchEvent(String source, MotionEvent event) throws SessionException {
    }

    /** The signal bytes the program builds from the values. */
    public byte[] buildSignals(String query, Map<String, Object> values) {
        return new byte[0];
    }

    /** The signal bytes as web-safe Base64 on one line. */
    public static String encode(byte[] signals) {
        return Base64.encodeToString(signals, Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
