// Stand-in for the ads SDK's asynchronous transform step.
package app.core;

/** Turns a value into a future of the next value. */
public interface ContentLoader {
    ListenableFuture apply(Object input) throws Exception;
}
