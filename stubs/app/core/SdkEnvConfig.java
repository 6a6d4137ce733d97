// Stand-in for the ads SDK's SDK environment constants.
package app.core;

/** Holds the SDK environment version it is given. */
public class SdkEnvConfig {
    public final Object version;

    public SdkEnvConfig(Object version) {
        this.version = version;
    }
}
