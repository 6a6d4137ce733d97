// Stand-in for the ads SDK's shared ad request defaults that a banner keeps.
package app.core;

/** The one shared set of ad request defaults a banner container keeps; it holds nothing. */
public final class AdDefaults {
    public static final AdDefaults INSTANCE = new AdDefaults();
}
