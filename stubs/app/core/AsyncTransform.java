// Stand-in for the ads SDK's asynchronous step of an ad load stage.
package app.core;

/** Turns a stage's input into a future of its output. */
public interface AsyncTransform<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
