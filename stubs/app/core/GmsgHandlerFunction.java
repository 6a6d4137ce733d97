// Stand-in for the ads SDK's function that takes a gmsg handler off the JavaScript engine.
package app.core;

/** Removes the named gmsg handler from the engine it is applied to, and gives the engine on. */
public class GmsgHandlerFunction implements ContentLoader {
    public final String name;
    public final ResultCallbackKey<Object> handler;

    public GmsgHandlerFunction(String name, ResultCallbackKey<Object> handler) {
        this.name = name;
        this.handler = handler;
    }

    @Override
    public ListenableFuture apply(Object engine) {
        ((TaskConfig) engine).removeListener(name, handler);
        return TaskUtils.immediateFuture(engine);
    }
}
