/*
 * Links a message view's dismiss events back to the MessageLayout that created it.
 */
package app.core;

/**
 * The dismiss listener of a message's view, leading back to the message's layout.
 */
public class MessageDismissListener implements HostView.DismissListener {
    public final MessageLayout layout;

    public MessageDismissListener(MessageLayout layout) {
        this.layout = layout;
    }
}
