package app.core;

import java.util.ArrayList;

/**
 * The constraint layout's system of linear equations: its variables stand for anchor positions,
 * and each row states that a variable equals a constant, or another variable plus a margin.
 */
public class LinearSystem {
    public final ArrayList<SolverVariable> variables = new ArrayList<>();
    public final ArrayList<Row> rows = new ArrayList<>();

    /**
     * One equation: variable = source + constant, or variable = constant when source is null.
     * strength says how firmly it must hold (6: exactly).
     */
    public static final class Row {
        public final SolverVariable variable;
        public final SolverVariable source;
        public final int constant;
        public final int strength;

        public Row(SolverVariable variable, SolverVariable source, int constant, int strength) {
            this.variable = variable;
            this.source = source;
            this.constant = constant;
            this.strength = strength;
        }
    }

    /** The anchor's variable, made on first use and registered with this system. */
    public SolverVariable createObjectVariable(ConstraintAnchor anchor) {
        if (anchor.solverVariable == null) {
            anchor.solverVariable = new SolverVariable();
        }
        SolverVariable variable = anchor.solverVariable;
        if (variable.id == -1) {
            variable.id = variables.size();
            variables.add(variable);
        }
        return variable;
    }

    /** Adds the row variable = value, which holds exactly. */
    public void addEquality(SolverVariable variable, int value) {
        rows.add(new Row(variable, null, value, 6));
    }

    /** Adds the row variable = source + margin at the given strength. */
    public void addConnection(SolverVariable variable, SolverVariable source, int margin, int strength) {
        rows.add(new Row(variable, source, margin, strength));
    }
}
