package app.core;

/**
 * Base of the wrapper classes that add nothing of their own.
 */
public class BaseWrapper {
}
