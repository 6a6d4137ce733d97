/*
 * Callbacks for session readiness, active and paused state, and SessionEvent delivery.
 */
package app.core;

public interface SessionListener {
    void onReady();

    void setActive(boolean active);

    void setPaused(boolean paused);

    void onEvent(SessionEvent event);

    void importItem(SessionEvent item);

    void dispatch(SessionEvent event);
}
