/*
 * Filter for expressions such as "@.x > n": the delegate resolves the path, and the result is then
 * compared numerically.
 */
package app.core;

import java.math.BigDecimal;

/** Accepts a value whose relative path resolves to a number that is greater than the given one ("@.x > n"). */
public class GreaterThanFilter extends ObjectFilter {
    public BigDecimal number;

    public GreaterThanFilter(ParseValue delegate, BigDecimal number) {
        super(delegate);
        this.number = number;
    }

    @Override
    public boolean accept(Object value, SelectionContext context) {
        Object found = this.delegate.resolve(value, context);
        // Anything that is not a Number, including null, is rejected. Numbers are compared through
        // their decimal text, so 3.5 against 3 compares as 1 and passes.
        return found instanceof Number && new BigDecimal(found.toString()).compareTo(this.number) > 0;
    }
}
