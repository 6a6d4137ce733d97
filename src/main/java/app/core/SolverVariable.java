/*
 * Holds the per-variable state the solver reads and writes: the registration id, the result and
 * the solved flag.
 */
package app.core;

/**
 * A variable of the constraint layout's linear system; id is -1 until the system registers it,
 * and computedValue holds its value once solved.
 */
public class SolverVariable {
    public int id = -1;
    public float computedValue;
    public boolean solved;
}
