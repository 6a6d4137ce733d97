// Stand-in for the ads SDK's injection component of one adapter ad's session.
package app.core;

/** The session of an adapter's ad: its show listener, its ad listener and the ad it yields. */
public interface AdRequestSessionComponent {
    AdapterListener2 eventListener();

    AdListenerDelegate delegate();

    Object result();
}
