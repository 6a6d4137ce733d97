// Stand-in for the ads SDK's background task that reads a GMSG URI's parameters.
package app.core;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.Callable;

/** Reads the query parameters of a GMSG URI, by name. */
public class UriQueryParser implements Callable<Map<String, String>> {
    public final Uri uri;

    public UriQueryParser(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Map<String, String> call() {
        return ActivityInsets.parseGmsgUri(uri);
    }
}
