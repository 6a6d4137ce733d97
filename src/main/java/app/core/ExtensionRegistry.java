/*
 * A singleton with no contents, passed to parseFrom so the parser has a registry to consult.
 */
package app.core;

/**
 * The extensions known to a parse. The messages declare none, so the empty registry is the only one.
 */
public final class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    /**
     * The private constructor keeps EMPTY the only instance.
     */
    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
