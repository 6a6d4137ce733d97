/*
 * A static, non-instantiable holder of one lock and a map from each request key to the result
 * listeners waiting on it.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The font request worker's registry of callers waiting for a font request in flight, by request
 * key; it is guarded by {@link #lock}.
 */
public final class RequestWorker {
    public static final Object lock = new Object();
    public static final HashMap<String, ArrayList<ResultListener<Result>>> pendingReplies = new HashMap<>();

    /**
     * Private, because only the static members are used.
     */
    private RequestWorker() {
    }

    /** The result of a font request. */
    public static final class Result {
    }
}
