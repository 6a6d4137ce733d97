// Stand-in for the ads SDK's ad request specification.
package app.core;

import java.util.concurrent.Executor;

/** Describes an ad request, with the executor its work runs on. */
public interface AdRequestSpec<U, A> {
    Executor getExecutor();
}
