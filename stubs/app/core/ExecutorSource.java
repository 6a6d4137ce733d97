// Stand-in for the ads SDK's reporter of CSI events.
package app.core;

/** Posts CSI events, each built into one message. */
public interface ExecutorSource {
    void post(CsiEvent csiEvent);

    String buildMessage(CsiEvent csiEvent);
}
