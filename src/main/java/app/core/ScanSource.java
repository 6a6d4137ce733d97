package app.core;

/**
 * Where a scan came from; held by a {@link ScanResult}.
 */
public class ScanSource {
}
