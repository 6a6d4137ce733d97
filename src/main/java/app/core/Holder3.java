package app.core;

/**
 * A holder that {@link DefaultHolder} is one kind of; it declares no members.
 */
public interface Holder3 {
}
