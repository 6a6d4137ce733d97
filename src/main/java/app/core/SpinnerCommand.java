/*
 * Declares five constants with no fields or behaviour of their own.
 */
package app.core;

public enum SpinnerCommand {

    START_SPINNING,
    STOP_SPINNING,
    SET_VALUE,
    SET_VALUE_ANIMATED,
    TICK
}
