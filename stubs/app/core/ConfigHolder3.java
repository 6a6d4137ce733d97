// Stand-in for the ads SDK's client component as the rewarded ad loader uses it.
package app.core;

/** Makes the rewarded ad and interstitial ad manager component builders and holds the test-device setting. */
public class ConfigHolder3 {
    public final TestDeviceSetting testDeviceSetting = new TestDeviceSetting();

    public ComponentBuilder3 newComponentBuilder() {
        return new ComponentBuilder3();
    }

    public AdRequestBuilder3 requestBuilder() {
        return new AdRequestBuilder3();
    }

    public TestDeviceSetting adSettings() {
        return testDeviceSetting;
    }
}
