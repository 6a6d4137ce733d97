// Stand-in for the ads SDK's ad renderer.
package app.core;

import org.json.JSONObject;

/** Renders an ad of an ad response. */
public interface Renderer<AdT> {
    AdT render(AdResponseInfo response, AdConfig adConfig, JSONObject settings);
}
