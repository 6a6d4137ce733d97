package app.core;

/**
 * Has no members; only its type carries meaning.
 */
public final class Marker {}
