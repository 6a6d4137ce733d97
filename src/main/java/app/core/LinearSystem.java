/*
 * Solves a small linear system for layout positions. The layout registers one variable per anchor
 * and adds rows, then calls minimize or solveGraph and reads rounded results back per anchor. Rows
 * are kept in a growable array, and variables in a list indexed by their id. clear resets both so
 * that the same system can be reused for the next pass.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The constraint layout's system of linear equations: its variables stand for anchor positions,
 * and each row defines a variable as a constant plus a weighted sum of other variables. Rows are
 * solved by substitution, in the order their inputs become known.
 */
public class LinearSystem {
    /**
     * Each variable's position in this list equals its id, which createObjectVariable assigns from
     * the list size.
     */
    public final ArrayList<SolverVariable> variables = new ArrayList<>();
    /**
     * Starts with room for 32 rows and doubles in addRow when it is full.
     */
    public Row[] rows = new Row[32];
    public int numRows;
    public int numVariables;
    /** Whether the layout resolved positions through the resolution nodes before this solve. */
    public boolean graphOptimized;
    /** The mode the layout hands its widgets when they drop their solver variables. */
    public int optimizationMode;

    /**
     * One equation: variable = constant + the sum of coefficients[i] * sources[i]. finished is
     * true for a simple definition (no source, or one source with coefficient 1). strength says
     * how firmly it must hold (6: exactly).
     */
    public static final class Row {
        public final SolverVariable variable;
        public final float constant;
        public final SolverVariable[] sources;
        public final float[] coefficients;
        public final int strength;
        public final boolean finished;

        public Row(SolverVariable variable, float constant, SolverVariable[] sources, float[] coefficients, int strength) {
            this.variable = variable;
            this.constant = constant;
            this.sources = sources;
            this.coefficients = coefficients;
            this.strength = strength;
            this.finished = sources.length == 0 || (sources.length == 1 && coefficients[0] == 1f);
        }
    }

    /** Drops every row and variable. */
    public void clear() {
        for (SolverVariable variable : variables) {
            // Resetting id to -1 lets createObjectVariable register the same anchor's variable
            // again after a clear. The solved flag and the value are reset so that old results are
            // not read.
            variable.id = -1;
            variable.solved = false;
            variable.computedValue = 0f;
        }
        variables.clear();
        // Only the used slots are nulled, which drops the references to old rows while keeping the
        // array's capacity.
        Arrays.fill(rows, 0, numRows, null);
        numRows = 0;
        numVariables = 0;
    }

    /** The anchor's variable, made on first use and registered with this system. */
    public SolverVariable createObjectVariable(ConstraintAnchor anchor) {
        // The variable is stored on the anchor, so repeated calls for one anchor return the same
        // object.
        if (anchor.solverVariable == null) {
            anchor.solverVariable = new SolverVariable();
        }
        SolverVariable variable = anchor.solverVariable;
        // An id of -1 marks a variable that is not yet in this system, whether it is new or left
        // over from a clear.
        if (variable.id == -1) {
            variable.id = variables.size();
            variables.add(variable);
            numVariables = variables.size();
        }
        return variable;
    }

    /** The solved position of the anchor, rounded; 0 when it has no variable. */
    public int getObjectVariableValue(ConstraintAnchor anchor) {
        SolverVariable variable = anchor.solverVariable;
        // Adding 0.5 before the cast rounds halves up for positive values: 12.5 gives 13, and 12.4
        // gives 12.
        return variable == null ? 0 : (int) (variable.computedValue + 0.5f);
    }

    /** Adds the row variable = value, which holds exactly. */
    public void addEquality(SolverVariable variable, int value) {
        addRow(new Row(variable, value, new SolverVariable[0], new float[0], 6));
    }

    /** Adds the row variable = source + margin at the given strength. */
    public void addConnection(SolverVariable variable, SolverVariable source, int margin, int strength) {
        addRow(new Row(variable, margin, new SolverVariable[] {source}, new float[] {1f}, strength));
    }

    /**
     * Adds the row placing variable between start + startMargin and end - endMargin at bias (0 at
     * the start, 1 at the end).
     */
    public void addCentering(SolverVariable variable, SolverVariable start, int startMargin, SolverVariable end, int endMargin, float bias) {
        // With start at 0, end at 100, margins 10 and 20 and bias 0.5, the constant is 0.5*10 -
        // 0.5*20 = -5. The row gives 0.5*0 + 0.5*100 - 5 = 45, which is the midpoint between 10
        // and 80.
        float constant = (1f - bias) * startMargin - bias * endMargin;
        addRow(new Row(variable, constant, new SolverVariable[] {start, end}, new float[] {1f - bias, bias}, 6));
    }

    /** Adds the row variable = constant + the weighted sum of the sources. */
    public void addRow(SolverVariable variable, float constant, SolverVariable[] sources, float[] coefficients) {
        addRow(new Row(variable, constant, sources, coefficients, 6));
    }

    private void addRow(Row row) {
        // Doubling when full (32, then 64, and so on) keeps appends cheap; rows are removed only
        // by clear.
        if (numRows == rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[numRows++] = row;
    }

    /**
     * Solves the rows by substitution in at most the given number of rounds; a round sets every
     * row whose sources are known, so one round per variable solves any system without cycles.
     * Variables left unknown keep the value 0.
     */
    public void minimize(int rounds) {
        // Every variable starts unsolved, so values from an earlier solve are recomputed rather
        // than reused.
        for (SolverVariable variable : variables) {
            variable.solved = false;
        }
        // The bound is inclusive, so the loop makes up to rounds + 1 passes over the rows.
        for (int round = 0; round <= rounds; round++) {
            boolean progress = false;
            for (int i = 0; i < numRows; i++) {
                Row row = rows[i];
                // Once a variable is solved, later rows for it are skipped, so it is set by the
                // first row in array order that can be evaluated.
                if (row.variable == null || row.variable.solved) {
                    continue;
                }
                float value = row.constant;
                boolean known = true;
                // Stops at the first source that is null or unsolved, and the row waits for a
                // later pass.
                for (int j = 0; j < row.sources.length && known; j++) {
                    SolverVariable source = row.sources[j];
                    known = source != null && source.solved;
                    if (known) {
                        value += row.coefficients[j] * source.computedValue;
                    }
                }
                if (known) {
                    row.variable.computedValue = value;
                    row.variable.solved = true;
                    progress = true;
                }
            }
            // If a pass solved nothing, every remaining row depends on a variable that no row can
            // set, or on a cycle, so further passes would change nothing.
            if (!progress) {
                return;
            }
        }
    }

    /** Computes the values when every row is a simple definition, as the resolution nodes leave them. */
    public void solveGraph() {
        // The variable count gives enough passes for the longest chain, since each pass solves at
        // least one more variable until progress stops. For example, with rows C = B + m, B = A +
        // m and A = constant in that order, the passes solve A, then B, then C.
        minimize(numVariables);
    }
}
