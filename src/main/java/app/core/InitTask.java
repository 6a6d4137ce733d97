/*
 * Declares one operation, execute, which takes no arguments and returns nothing.
 */
package app.core;

public interface InitTask {

    void execute();
}
