// Stand-in for the ads SDK's step of a task flow that turns its input into its output.
package app.core;

/** Turns a task flow step's input into its output. */
public interface FutureTransform<I, O> {
    O run(I input);
}
