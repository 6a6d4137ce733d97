// Stand-in for the ads SDK's ad settings (not in the first commit).
package app.core;

/** Settings for loading and showing ads. */
public class AdSettings {
}
