/*
 * Produces debug log lines for HTTP traffic. write and logResponse first check the static flags
 * under LOCK. log then builds one JSON object containing a timestamp, the event name and this
 * writer's requestId. The params object adds its own fields to that object before it is closed and
 * printed as one info line. writeHeaders is a static helper that turns a header map into a JSON
 * array of name and value pairs.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Writes the parts that the logged requests and responses share. */
public final class ParamsWriter {
    /** Guards initialized and adIdFake. */
    public static final Object LOCK = new Object();
    /** Whether adIdFake has been read from the advertising id client. */
    public static boolean initialized;
    /** Whether the advertising id is a fake one for debug logging. */
    public static boolean adIdFake;

    /** Names the logged request and its response. */
    public final String requestId;

    private ParamsWriter() {
        this(null);
    }

    /** A writer for one request; a random id when none is given. */
    public ParamsWriter(String requestId) {
        // Using one writer for both write and logResponse gives the request line and the response
        // line the same id.
        this.requestId = requestId != null ? requestId : UUID.randomUUID().toString();
    }

    /** Whether requests are logged: the advertising id has been read and is the fake one for debug logging. */
    public static boolean isEnabled() {
        synchronized (LOCK) {
            // Both flags must be set, and reading them under LOCK sees values that another thread
            // set under the same lock.
            return initialized && adIdFake;
        }
    }

    /** Logs the connection's request (URL, method, headers and body) while logging is on. */
    public void write(HttpURLConnection connection, byte[] body) {
        if (isEnabled()) {
            // getRequestProperties throws IllegalStateException once the connection is connected,
            // so this call has to come before connecting.
            log("onNetworkRequest", new JsonRequestBody(connection.getURL().toString(),
                    connection.getRequestMethod(), connection.getRequestProperties(), body));
        }
    }

    /** Logs the connection's response code and headers while logging is on. */
    public void logResponse(HttpURLConnection connection, int code) {
        if (isEnabled()) {
            log("onNetworkResponse", new FirstLineParams(code, connection.getHeaderFields()));
        }
    }

    /**
     * Fields are written in a fixed order: timestamp, event, id, and then whatever params writes
     * as named fields into the object that is already open.
     */
    private void log(String event, JsonWritable params) {
        StringWriter out = new StringWriter();
        try {
            JsonWriter jsonWriter = new JsonWriter(out);
            jsonWriter.beginObject();
            jsonWriter.name("timestamp").value(System.currentTimeMillis());
            jsonWriter.name("event").value(event);
            jsonWriter.name("id").value(requestId);
            params.writeJson(jsonWriter);
            jsonWriter.endObject();
            jsonWriter.close();
        } catch (IOException e) {
            // On failure only the error is logged, so a partial JSON line never reaches the log.
            LogUtil.logErrorWithThrowable("Unable to log.", e);
            return;
        }
        LogUtil.logInfo(out.toString());
    }

    /**
     * Writes "headers" as an array of {"name", "value"} objects, one for each value; a header may
     * hold one String or a List of them. A null map writes nothing.
     */
    public static void writeHeaders(JsonWriter jsonWriter, Map headers) throws IOException {
        if (headers == null) {
            return;
        }
        jsonWriter.name("headers").beginArray();
        for (Object o : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // HttpURLConnection's response header map keeps the status line under a null key, and
            // that entry is written with a null name.
            String name = (String) entry.getKey();
            // A List value gives one object per element; Accept with [a, b] writes two entries
            // named Accept.
            if (entry.getValue() instanceof List) {
                for (Object value : (List) entry.getValue()) {
                    writeHeader(jsonWriter, name, (String) value);
                }
            } else {
                writeHeader(jsonWriter, name, (String) entry.getValue());
            }
        }
        jsonWriter.endArray();
    }

    private static void writeHeader(JsonWriter jsonWriter, String name, String value) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("name").value(name);
        jsonWriter.name("value").value(value);
        jsonWriter.endObject();
    }
}
