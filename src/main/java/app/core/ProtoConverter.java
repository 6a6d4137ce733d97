/*
 * Converts a ConfigMessage by looking up its config status in AeadRegistry and returning what
 * create() builds; other inputs fail the cast.
 */
package app.core;

public final class ProtoConverter extends KeyConverter {
    public ProtoConverter(Class cls) {
        super(cls);
    }

    @Override
    public final Object convert(Object obj) {
        return AeadRegistry.lookup(((ConfigMessage)obj).getConfig().getStatus()).create();
    }
}
