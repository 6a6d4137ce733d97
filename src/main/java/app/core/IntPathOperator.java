/*
 * Holds one array position while a stream is read, for matching against path steps.
 */
package app.core;

/** The position at one index of an array, as the streaming reader reaches it. */
public class IntPathOperator extends PathOperator {
    public int value;

    public IntPathOperator(int value) {
        this.value = value;
    }

    @Override
    public OperatorKind getKind() {
        return OperatorKind.ARRAY;
    }

    @Override
    public boolean matches(PathOperator operator) {
        // The cast runs only after super.matches returns true, and then both indices must be
        // equal.
        return super.matches(operator) && value == ((IntPathOperator) operator).value;
    }

    @Override
    public String toString() {
        return "[" + value + "]";
    }
}
