// Stand-in for the ads SDK's update-URLs callback binder interface.
package app.core;

import android.net.Uri;
import java.util.List;

/** Receives updated URLs or an error message. */
public interface UpdateUrlsCallback {
    void onMessage(String message);
    void onUris(List<Uri> list);
}
