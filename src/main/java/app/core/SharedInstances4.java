/*
 * Holds one SharedInstance, created at class initialization and shared by every user.
 */
package app.core;

public final class SharedInstances4 {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
