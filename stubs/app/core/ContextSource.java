// Stand-in for the ads SDK's context source that ad overlays and click handlers are given.
package app.core;

import java.util.concurrent.Executor;

/** The context source handed on with an ad overlay's other reporters; holds its reporter and executor. */
public class ContextSource {
    public final LegacyExecutor reporter;
    public final Executor executor;

    public ContextSource(LegacyExecutor reporter, Executor executor) {
        this.reporter = reporter;
        this.executor = executor;
    }
}
