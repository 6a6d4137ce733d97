/*
 * Gives a ValueSet value-based equality. equals and hashCode delegate to the wrapped value, so two
 * wrappers are equal when their values are.
 */
package app.core;

public final class EqualityWrapper {
    public final ValueSet value;

    static {
        // Runs once, when the class is initialised; the built ValueSet is not kept.
        new ValueSetBuilder().build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EqualityWrapper)) return false;
        EqualityWrapper other = (EqualityWrapper) obj;
        return this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public EqualityWrapper(ValueSet value) {
        this.value = value;
    }
}
