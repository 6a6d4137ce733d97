/*
 * Abstract factory where subclasses supply a session, a load pipeline, and two builders that turn
 * a module plus extra input into components.
 */
package app.core;

public abstract class AdProviderFactory {
    public abstract AdSession getAdSession();

    public abstract AdLoadPipeline<LoadedAd> getAdSource();

    public abstract ServiceComponent createBannerAd(AdModule module, TaskRunnablePair taskRunnablePair);

    public abstract AdComponent createRewardedAd(AdModule module, ModuleConfig moduleConfig);
}
