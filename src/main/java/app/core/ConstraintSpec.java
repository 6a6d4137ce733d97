package app.core;

/**
 * The conditions recorded in a {@link WorkSpecSnapshot}; compared by identity.
 */
public final class ConstraintSpec {
}
