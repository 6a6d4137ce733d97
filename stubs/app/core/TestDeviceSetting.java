// Stand-in for the ads SDK's test-device setting.
package app.core;

/** Whether ad requests are marked as coming from a test device. */
public class TestDeviceSetting {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
