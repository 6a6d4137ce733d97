/*
 * Runs one action that takes no arguments and returns nothing.
 */
package app.core;

public interface Task2 {
    void execute();
}
