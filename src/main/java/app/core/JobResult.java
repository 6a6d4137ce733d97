package app.core;

/**
 * What processing a received push's bundle found; handed to the job's callback.
 */
public class JobResult {
}
