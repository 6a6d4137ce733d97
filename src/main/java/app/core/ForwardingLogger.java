/*
 * Forwards each app event's name and info to the owner's listener, read fresh at every call.
 */
package app.core;

public final class ForwardingLogger implements AppEventListener {
    public final AppLogging owner;

    public ForwardingLogger(AppLogging appLogging) {
        this.owner = appLogging;
    }

    @Override
    public final void onAppEvent(String name, String info) {
        this.owner.listener.onAppEvent(name, info);
    }
}
