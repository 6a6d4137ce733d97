// Stand-in for the ads SDK's provider implementation (not in the first commit).
package app.core;

/** A provider made for the type it was given. */
public class ProviderImpl {
    public final TypeProvider typeProvider;

    public ProviderImpl(TypeProvider typeProvider) {
        this.typeProvider = typeProvider;
    }
}
