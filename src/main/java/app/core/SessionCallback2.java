package app.core;

/**
 * Told of navigation in a custom tab session; the session's callback binder forwards no events.
 */
public class SessionCallback2 {
}
