/*
 * Takes a RegistryEntry and ignores it; it holds no state.
 */
package app.core;

public final class DummyHolder {
    public DummyHolder(RegistryEntry source) {
    }
}
