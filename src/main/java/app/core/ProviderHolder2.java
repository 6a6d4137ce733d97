/*
 * Immutable holder for one AdProvider set at construction.
 */
package app.core;

public final class ProviderHolder2 {

    public ProviderHolder2(AdProvider provider) {
        this.provider = provider;
    }

    public final AdProvider provider;
}
