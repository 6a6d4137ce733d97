/*
 * Lets a visitor handle a node and exposes children by index; by default a node reports zero
 * children and returns null for any index.
 */
package app.core;

/**
 * A node of a parse tree that a {@link Visitor} can visit; a node without children keeps the
 * defaults.
 */
public interface Visitable {
    <T> T accept(Visitor<? extends T> visitor);

    default int getChildCount() {
        return 0;
    }

    default Child getChild(int i) {
        return null;
    }
}
