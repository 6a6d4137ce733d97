package app.core;

/**
 * A schema whose elements the mappers turn into values.
 */
public final class Schema {

    /**
     * One element of a schema; it carries no state of its own.
     */
    public static class Element {
    }
}
