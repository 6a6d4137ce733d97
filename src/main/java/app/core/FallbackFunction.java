package app.core;

/** Gives a value in place of a failed input: the fallback of a catching future. */
public interface FallbackFunction<I, O> {
    O apply(I input);
}
