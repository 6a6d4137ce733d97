// Stand-in for the ads SDK's description of one preloadable ad request.
package app.core;

import java.util.concurrent.Executor;

/** One ad request as a preload sees it: the key it is matched by and the executor its work runs on. */
public interface AdRequestSpec<U, A> {
    ValueKey getPolicy();

    Executor getExecutor();
}
