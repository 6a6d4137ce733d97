/*
 * Path operator that matches array positions whose integer value lies in a half-open range; either
 * bound may be null to leave that side open.
 */
package app.core;

public class IntRangePathOperator extends PathOperator {

  public Integer lowerBound;
  public Integer upperBound;

  public IntRangePathOperator(Integer lowerBound, Integer upperBound) {
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }

  @Override
  public OperatorKind getKind() {
    return OperatorKind.ARRAY;
  }

  @Override
  public boolean matches(PathOperator operator) {
    if (!super.matches(operator)) {
      return false;
    }

    // Once the base check passes, the operand must be an IntPathOperator; any other type is
    // treated as a broken state rather than a non-match.
    if (!(operator instanceof IntPathOperator)) {
      throw new IllegalStateException("unexpected path operator: " + operator);
    }

    int op = ((IntPathOperator) operator).value;

    if (lowerBound == null && upperBound == null) {
      return true;
    }

    if (lowerBound == null) {
      return op < upperBound;
    }

    if (upperBound == null) {
      return op >= lowerBound;
    }

    // The lower bound is inclusive and the upper bound exclusive. With bounds 2 and 5, the values
    // 2, 3 and 4 match but 5 does not.
    return lowerBound <= op && op < upperBound;
  }
}
