/*
 * Ignores its input and wraps a preloaded body and a signals JSON string into one JSONObject with
 * request (base_url, signals), response (headers, body) and flags parts. The result is returned as
 * an already completed future. A JSON error is rethrown with a "Preloaded loader: " prefix on its
 * message.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreloadSignalsFunction implements ContentLoader {
    public final String body;
    public final String signals;

    /**
     * Only the two strings are kept.
     */
    public PreloadSignalsFunction(PreloadModule preloadModule, String str, String str2) {
        this.body = str;
        this.signals = str2;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        try {
            String str = this.body;
            String str2 = this.signals;
            JSONObject root = new JSONObject();
            JSONObject request = new JSONObject();
            try {
                JSONObject response = new JSONObject();
                response.put("headers", new JSONObject());
                response.put("body", str);
                request.put("base_url", "");
                // The signals string must parse as a JSON object; otherwise a JSONException leads
                // to the prefixed rethrow.
                request.put("signals", new JSONObject(str2));
                root.put("request", request);
                root.put("response", response);
                root.put("flags", new JSONObject());
                return TaskUtils.immediateFuture(root);
            } catch (JSONException e) {
                String message = String.valueOf(e.getMessage());
                // String.valueOf turns a null message into "null", which is non-empty and gets the
                // prefix appended to it. An empty message yields the prefix alone.
                throw new JSONException(message.length() != 0 ? "Preloaded loader: ".concat(message) : new String("Preloaded loader: "));
            }
        } catch (Throwable thrown) {
            // Lets the checked JSONException leave apply, which declares no checked exceptions,
            // without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable is thrown as it is. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
