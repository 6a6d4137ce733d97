/*
 * Filters path matches by exact equality with a fixed string.
 */
package app.core;

/** Accepts a value whose relative path resolves to the given string ("@.x == 'text'"). */
public class EqualsStringFilter extends ObjectFilter {
    public String text;

    public EqualsStringFilter(ParseValue delegate, String text) {
        super(delegate);
        this.text = text;
    }

    @Override
    public boolean accept(Object value, SelectionContext context) {
        // Calling equals on the stored text means a null or non-string result from resolve is
        // simply no match. The comparison is case-sensitive.
        return this.text.equals(this.delegate.resolve(value, context));
    }
}
