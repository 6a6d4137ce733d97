// Stand-in for the ads SDK's signal tasks of one request.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The tasks that fill a signal request. */
public final class SignalState3 {
    public final List<Callable<Void>> tasks = new ArrayList<>();
}
