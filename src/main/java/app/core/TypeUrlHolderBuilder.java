/*
 * Hands the shared default TypeUrlHolder to the base builder as its starting message.
 */
package app.core;

/**
 * Builder for {@link TypeUrlHolder}.
 */
public final class TypeUrlHolderBuilder extends AbstractMessageBuilder<TypeUrlHolder, TypeUrlHolderBuilder> implements HolderProvider {
    public TypeUrlHolderBuilder() {
        super(TypeUrlHolder.getDefaultInstance());
    }
}
