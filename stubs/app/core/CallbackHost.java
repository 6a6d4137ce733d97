// Stand-in for the ads SDK's owner of an ad result receiver.
package app.core;

/** Owns the receiver that ad results are delivered to. */
public class CallbackHost {
    public SettingsSource receiver;
}
