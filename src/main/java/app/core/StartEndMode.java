/*
 * Four constants: NONE, START, END and BOTH.
 */
package app.core;

public enum StartEndMode {
    NONE,
    START,
    END,
    BOTH
}
