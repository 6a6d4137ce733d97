/*
 * Keeps one public, non-final static string that other code reads when naming modules.
 */
package app.core;

/** The media player library's registered modules, named in its log lines. */
public final class LibraryInfo {
    /** The names of the registered modules, comma-separated. */
    public static String registeredModules = "goog.exo.core";

    private LibraryInfo() {
    }
}
