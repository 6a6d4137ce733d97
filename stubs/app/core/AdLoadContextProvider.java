// Stand-in for the ads SDK's provider that makes a new ad load context.
package app.core;

/** Makes a new ad load context on each call. */
public class AdLoadContextProvider implements Factory<AdLoadContext> {
    public AdLoadContext createAdLoadContext() {
        return new AdLoadContext();
    }

    @Override
    public AdLoadContext get() {
        return createAdLoadContext();
    }
}
