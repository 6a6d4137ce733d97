// Stand-in for the ads SDK's HTTP client for debug signals.
package app.core;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

/** Holds its context; its requests fail at once, as no network connection is opened. */
public class HttpRequester {
    public final Context context;

    public HttpRequester(Context context) {
        this.context = context;
    }

    public ListenableFuture<String> request(int method, String url, Map<String, String> headers, byte[] body) {
        SettableFuture<String> result = new SettableFuture<>();
        result.setException(new IOException("No network connection for " + url));
        return result;
    }
}
