/*
 * Path operator for the wildcard: kind WILDCARD, text "*", and it matches any operator given.
 */
package app.core;

public class WildcardPattern extends PathOperator {
    public static final WildcardPattern INSTANCE = new WildcardPattern();

    @Override // app.core.PathOperator
    public OperatorKind getKind() {
        return OperatorKind.WILDCARD;
    }

    @Override // app.core.PathOperator
    public boolean matches(PathOperator pattern) {
        return true;
    }

    @Override
    public String toString() {
        return "*";
    }
}
