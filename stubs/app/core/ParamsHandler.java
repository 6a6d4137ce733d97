// Stand-in for the ads SDK's web view message parameters handler.
package app.core;

import java.util.Map;

/** Applies the parameters of one web view message. */
public interface ParamsHandler {
    void apply(Map<String, String> params);
}
