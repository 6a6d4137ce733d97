package app.core;

/** Turns a failure into a value to use in its place. */
public interface FallbackFunction<I, O> {
    O apply(I input);
}
