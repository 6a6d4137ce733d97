/*
 * Holds one shared Registry instance, created when the class is first loaded.
 */
package app.core;

public final class Constants2 {
    public static final Registry INSTANCE = new Registry();
}
