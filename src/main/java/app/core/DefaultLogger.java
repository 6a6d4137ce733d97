/*
 * An empty final class whose only role is implementing Defaults.
 */
package app.core;

public final class DefaultLogger implements Defaults{
}
