// Stand-in for the ads SDK's dependency module that hands out the instance it was built with.
package app.core;

/** A module holding one instance; the factories built from it read that instance. */
public class ProviderModule2 {
    public final Object instance;

    public ProviderModule2(Object instance) {
        this.instance = instance;
    }
}
