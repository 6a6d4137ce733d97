// Stand-in for the ads SDK's web view message parameters handler (not in the first commit).
package app.core;

import java.util.Map;

/** Applies the parameters of one web view message. */
public interface ParamsHandler {
    void apply(Map<String, String> params);
}
