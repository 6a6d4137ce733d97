package app.core;

/** Estimates the bandwidth available for loading media, which adaptive track selections read. */
public interface SegmentPolicy {
}
