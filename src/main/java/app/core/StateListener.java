/*
 * Callback for a changed count and for a change of an active flag.
 */
package app.core;

public interface StateListener {

    public void onCountChanged(int count);

    public void onActiveChanged(boolean active);
}
