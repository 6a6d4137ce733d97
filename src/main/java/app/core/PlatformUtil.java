/*
 * SDK_INT is copied from BuildInfo.SDK_INT when the class loads, and the class cannot be
 * instantiated.
 */
package app.core;

/**
 * The SDK level the codec code branches on.
 */
public final class PlatformUtil {
    public static final int SDK_INT = BuildInfo.SDK_INT;

    private PlatformUtil() {
    }
}
