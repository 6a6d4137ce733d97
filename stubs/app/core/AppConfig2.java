// Stand-in for the ads SDK's app configuration.
package app.core;

/** The SDK's app configuration; holds the ad prefix it is given. */
public class AppConfig2 {
    public static final AppConfig2 INSTANCE = new AppConfig2();

    public String adPrefix;

    public String getAdPrefix() {
        return adPrefix;
    }
}
