// Stand-in for the ads SDK's listener of the key-value data an ad reports to the ad inspector.
package app.core;

import java.util.Map;

/** Given the key-value data one report carries. */
public interface MapCallback {
    void onResult(Map<String, String> map);
}
