/*
 * Single-method callback, so a lambda can implement it.
 */
package app.core;

/**
 * Told when a received push's bundle has been processed.
 */
public interface JobCallback {
    void handle(JobResult result);
}
