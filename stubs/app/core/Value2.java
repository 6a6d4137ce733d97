// Stand-in for the ads SDK's implementation of the native ad services' feature switch.
package app.core;

/** A feature switch; its subclasses say whether the feature is on. */
public abstract class Value2 implements FeatureFlags {
}
