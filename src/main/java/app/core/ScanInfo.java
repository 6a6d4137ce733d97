package app.core;

/**
 * What a scan found; held by a {@link ScanResult}.
 */
public class ScanInfo {
}
