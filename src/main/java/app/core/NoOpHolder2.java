/*
 * Declares a shared EMPTY instance, created once as a HandlerSchedulerFactory.
 */
package app.core;

public interface NoOpHolder2 {
    NoOpHolder2 EMPTY = new HandlerSchedulerFactory();
}
