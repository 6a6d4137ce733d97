/*
 * Has only abstract accessors; subclasses supply both the kilobyte amount and the id.
 */
package app.core;

/**
 * A device signal on the free disk space: the amount in kilobytes, and the signal's id.
 */
public abstract class DiskSpaceBase {
    public abstract long getFreeDiskKb();

    public abstract int getId();
}
