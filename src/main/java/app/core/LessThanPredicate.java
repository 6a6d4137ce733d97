/*
 * Filter node that evaluates a value from the input object and checks that it is numerically below
 * a fixed BigDecimal threshold.
 */
package app.core;

import java.math.BigDecimal;

public class LessThanPredicate implements FilterNode {
    public ParseValue evaluator;
    public BigDecimal threshold;

    public LessThanPredicate(ParseValue parseValue, BigDecimal bigDecimal) {
        this.evaluator = parseValue;
        this.threshold = bigDecimal;
    }

    @Override
    public boolean test(Object obj, TaskFactory2 taskFactory2) {
        Object evaluate = this.evaluator.evaluate(obj, taskFactory2);
        // Converts the result through toString, so non-numeric text throws a
        // NumberFormatException; compareTo ignores scale, so 2.0 against 2.00 is not less.
        return new BigDecimal(evaluate.toString()).compareTo(this.threshold) < 0;
    }
}
