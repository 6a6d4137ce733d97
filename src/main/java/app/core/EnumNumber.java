/*
 * Declares one method that gives the integer encoding of an enum constant, for code that writes
 * enums by number.
 */
package app.core;

/** An enum value with the number it is encoded as. */
public interface EnumNumber {
    int getNumber();
}
