/*
 * Holds one SharedService, created when this class is first loaded and shared by every user of the
 * field.
 */
package app.core;

public final class SharedInstances2 {
    public static final SharedService instance = new SharedService();
}
