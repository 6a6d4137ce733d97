/*
 * Hands the snapshot's value, read when accept runs rather than at construction, to the
 * ValueListener it is given.
 */
package app.core;

public final class ConfigConsumer implements Acceptor {
    public final StateSnapshot config;

    public ConfigConsumer(StateSnapshot snapshot) {
        this.config = snapshot;
    }

    @Override
    public final void accept(Object obj) {
        ((ValueListener) obj).onValue(this.config.value);
    }
}
