/*
 * Accepts an object when the wrapped ParseValue resolves it, with the given selection context, to
 * a non-null value; any non-null result counts, whatever its content.
 */
package app.core;

public class ObjectFilter implements ObjectMatcher {
    public ParseValue delegate;

    public ObjectFilter(ParseValue delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accept(Object resolverContext, SelectionContext flags) {
        return delegate.resolve(resolverContext, flags) != null;
    }
}
