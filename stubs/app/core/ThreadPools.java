// Stand-in for Play services' GoogleApiClient executor.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The pool the connection steps of GoogleApiClients run on: up to 4 threads, idle ones end after 60 s. */
public final class ThreadPools {
    public static final ExecutorService executor = new ThreadPoolExecutor(0, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
}
