/*
 * Stateless transform that wraps a Wrapper's value in a new ResultHolder. Null input gives a
 * ResultHolder that holds null.
 */
package app.core;

public final class ResponseMapper implements Transform2 {

    public static final Transform2 INSTANCE = new ResponseMapper();

    @Override
    public final Object apply(Object ptr) {
        Wrapper info = (Wrapper) ptr;
        if (info != null) {
            return new ResultHolder(info.value);
        }
        return new ResultHolder(null);
    }
}
