/*
 * Factory whose get reads the owner SignalBundle's primary field at call time.
 */
package app.core;

public final class ProviderHolder4 implements Factory {
    public final SignalBundle owner;
    public ProviderHolder4(SignalBundle owner) { this.owner = owner; }
    @Override public final Object get() { return owner.primary; }
}
