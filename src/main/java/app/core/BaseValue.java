package app.core;

/**
 * Base of the parsed value kinds; AbsentValue stands for the missing one.
 */
public abstract class BaseValue {
}
