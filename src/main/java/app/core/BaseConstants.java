package app.core;

/**
 * Base of the constant holders that only declare static values.
 */
public class BaseConstants {
}
