// Stand-in for the ads SDK's ad settings.
package app.core;

/** Settings for loading and showing ads. */
public class AdSettings {
}
