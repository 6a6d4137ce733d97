// Stand-in for the ads SDK's offline utils behind the binder stub.
package app.core;

/** The offline utils the stub serves: it dispatches offline tasks on its scheduler. */
public abstract class OfflineUtilsImpl extends OfflineUtilsStub {
    public Dispatcher dispatcher;
    public Object scheduler;
}
