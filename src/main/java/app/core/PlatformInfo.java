/*
 * SDK_VERSION is copied from BuildInfo.SDK_INT when the class loads, and the class cannot be
 * instantiated.
 */
package app.core;

/**
 * The SDK level the audio event dispatch reads.
 */
public final class PlatformInfo {
    public static final int SDK_VERSION = BuildInfo.SDK_INT;

    private PlatformInfo() {
    }
}
