/*
 * Builds a PrefixedAead from a key message by looking up a primitive by the config status and
 * attaching the config's output prefix.
 */
package app.core;

public final class PrefixedAeadFactory extends KeyConverter3 {
    public PrefixedAeadFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object parse(Object key) {
        EnvelopeKeyMessage message = (EnvelopeKeyMessage) key;
        Value aead = AeadRegistry.lookup(message.getConfig().getStatus()).create();
        return new PrefixedAead(message.getConfig().getOutputPrefix(), aead);
    }
}
