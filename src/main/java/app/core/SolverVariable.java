package app.core;

/** A variable of the constraint layout's linear system; id is -1 until the system registers it. */
public class SolverVariable {
    public int id = -1;
}
