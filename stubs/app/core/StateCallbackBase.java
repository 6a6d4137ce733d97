// Stand-in for the ads SDK's video state callback base.
package app.core;

/** The callbacks of a video's state; subclasses override them all. */
public abstract class StateCallbackBase {
    public abstract void onEnabled(boolean enabled);

    public abstract void onReady();

    public abstract void onStarted();

    public abstract void onStopped();

    public abstract void onClosed();
}
