// Stand-in for the ads SDK's mediation adapter creator (makes adapters from their class names).
package app.core;

/** The adapter creator's side of the binder: what it makes and supports, by adapter class name. */
public abstract class CreatorImpl extends AdapterCreatorStub {
    public abstract RemoteAdsService createAdapter(String className);

    public abstract boolean hasFeature(String className);

    public abstract BiddingAdapter getRenderer(String className);

    public abstract boolean isSupported(String className);
}
