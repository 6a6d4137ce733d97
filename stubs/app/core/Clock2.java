// Stand-in for the ads SDK's encoder of reporting parameters.
package app.core;

import android.net.Uri;

import java.util.Map;

/** Encodes reporting parameters as a URL query string. */
public class Clock2 {
    public String encode(Map<String, String> params) {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().getEncodedQuery();
    }
}
