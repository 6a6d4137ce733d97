/*
 * Adds a default flags constant of zero on top of BaseConstants.
 */
package app.core;

public final class Constants3 extends BaseConstants {
    public static final int DEFAULT_FLAGS = 0;
}
