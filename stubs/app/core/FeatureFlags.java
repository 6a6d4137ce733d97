// Stand-in for the ads SDK's feature switch of a native ad's services.
package app.core;

/** Says whether the feature is on. */
public interface FeatureFlags {
    boolean isEnabled();
}
