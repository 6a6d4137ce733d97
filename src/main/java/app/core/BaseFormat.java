/*
 * Subclasses supply the code; nothing here stores or compares it.
 */
package app.core;

/**
 * A format identified by a fixed code.
 */
public abstract class BaseFormat {
    public abstract int getCode();
}
