/*
 * Holds a single static SharedState created when the class initialises.
 */
package app.core;

public final class SharedInstances {

    public static final SharedState sharedInstance = new SharedState();
}
