/*
 * Abstract contract that exposes seven typed sections of client data, each through its own getter,
 * for subclasses to supply.
 */
package app.core;

public abstract class ClientInfoBase extends BaseInfo {
    public abstract AppLogging getAppInfo();

    public abstract ListenerSetAdapter getUserInfo();

    public abstract ListenerBase getErrorInfo();

    public abstract EventInfo getEventInfo();

    public abstract NetworkInfo getNetworkInfo();

    public abstract AdListenerSet getSignalInfo();

    public abstract ChildDispatcher getTimingInfo();
}
