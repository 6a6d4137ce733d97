// Stand-in for the ads SDK's test device setting of an ad manager.
package app.core;

/** The test device setting an ad manager can be given. */
public interface TestDeviceConfig {
}
