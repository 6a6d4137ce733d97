// Stand-in for the ads SDK's provider implementation.
package app.core;

/** A provider made for the type it was given. */
public class ProviderImpl {
    public final TypeProvider typeProvider;

    public ProviderImpl(TypeProvider typeProvider) {
        this.typeProvider = typeProvider;
    }
}
