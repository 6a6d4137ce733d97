// Stand-in for Firebase's global registrar of library versions.
package app.core;

/** The process-wide registrar of library versions; callers create it once and keep it here. */
public class SharedSet {
    public static SharedSet instance;
}
