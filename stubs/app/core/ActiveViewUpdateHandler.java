// Stand-in for the ads SDK's handler of active view updates sent to the ad's web view.
package app.core;

/**
 * Sends active view updates to the ad's web view: a JavaScript function called on the engine the
 * future gives, with the converters of its arguments and result.
 */
public class ActiveViewUpdateHandler<I, O> {
    public final ListenableFuture engine;
    public final ResultParser<I> argsConverter;
    public final ResultParser<O> resultParser;

    public ActiveViewUpdateHandler(ListenableFuture engine, ResultParser<I> argsConverter, ResultParser<O> resultParser) {
        this.engine = engine;
        this.argsConverter = argsConverter;
        this.resultParser = resultParser;
    }
}
