package app.core;

/**
 * Base class that declares no members of its own.
 */
public class AbstractBase {
}
