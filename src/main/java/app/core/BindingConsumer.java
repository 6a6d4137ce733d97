/*
 * Adapts a stored SessionEvent into a ConsumerAction: apply passes that handler to the target's
 * bind method.
 */
package app.core;

public final class BindingConsumer implements ConsumerAction {
    public final SessionEvent handler;

    public BindingConsumer(SessionEvent handler) {
        this.handler = handler;
    }

    @Override
    public final void apply(BindingTarget target) {
        target.bind(this.handler);
    }
}
