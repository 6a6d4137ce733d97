/*
 * Base class for configurations of lazily read values; it holds the reporter that read failures
 * are sent to.
 */
package app.core;

/** The configuration lazily read values belong to: a failure while reading one goes to errorReporter. */
public abstract class Owner {
    public ValueErrorReporter errorReporter;
}
