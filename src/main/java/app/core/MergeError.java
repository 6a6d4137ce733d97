package app.core;

import java.io.IOException;

/**
 * Thrown when the sources merged into one cannot be merged, such as when their period counts
 * differ.
 */
public final class MergeError extends IOException {
}
