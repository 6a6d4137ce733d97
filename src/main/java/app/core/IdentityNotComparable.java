/*
 * Both equals and hashCode throw NullPointerException, so instances cannot be compared or hashed.
 */
package app.core;

public final class IdentityNotComparable {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
    @Override
    public final int hashCode() {
        throw null;
    }
}
