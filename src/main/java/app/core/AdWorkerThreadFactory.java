/*
 * Thread factory that names each thread from a fixed prefix plus a per-factory sequence number
 * starting at 1.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger threadCounter;

    public AdWorkerThreadFactory(String exceptionPrefix) {
        this.prefix = exceptionPrefix;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str = this.prefix;
        // getAndIncrement keeps numbers unique across concurrent callers, e.g. prefix "Loader"
        // gives "AdWorker(Loader) #1", then "#2".
        int andIncrement = this.threadCounter.getAndIncrement();
        // The 23 spare characters cover the 12 fixed characters plus up to 11 for an int;
        // StringBuilder still grows if this is exceeded.
        StringBuilder name = new StringBuilder(str.length() + 23);
        name.append("AdWorker(").append(str).append(") #").append(andIncrement);
        return new Thread(runnable, name.toString());
    }
}
