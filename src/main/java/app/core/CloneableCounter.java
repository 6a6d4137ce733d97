/*
 * A mutable count and flag whose copy and clone both return a shallow field copy made through
 * Object.clone.
 */
package app.core;

public final class CloneableCounter implements Cloneable {
    public int count = 0;

    public CloneableCounter() {
    }

    public boolean flag = false;

    public final CloneableCounter copy() {
        try {
            Object cloned = super.clone();
            return (CloneableCounter) cloned;
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since the class implements Cloneable.
            throw new AssertionError();
        }
    }

    @Override
    public final Object clone() {
        try {
            Object cloned = super.clone();
            return (CloneableCounter) cloned;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
