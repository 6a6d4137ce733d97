/*
 * Steps are compared by kind alone, by identity of the OperatorKind value, so any two steps of one
 * kind match until a subclass overrides matches to compare more.
 */
package app.core;

/**
 * One step of a JSON path matched against the position a streaming reader has reached; a step
 * matches a position of its own kind unless a subclass says more.
 */
public abstract class PathOperator {
    public abstract OperatorKind getKind();

    public boolean matches(PathOperator operator) {
        return getKind() == operator.getKind();
    }
}
