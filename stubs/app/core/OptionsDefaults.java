// Stand-in for the ads SDK's default options of a component load.
package app.core;

/** The default options a component load is made with. */
public final class OptionsDefaults {
    public static final OptionsDefaults INSTANCE = new OptionsDefaults();
}
