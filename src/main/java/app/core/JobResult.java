package app.core;

/**
 * What processing a received push's bundle found: whether it was a push of this client and
 * whether it had been seen before.
 */
public class JobResult {
    public boolean isPushPayload;
    public boolean isDuplicate;
}
