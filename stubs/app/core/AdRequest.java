// Stand-in for the ads SDK's ad request of one ad type.
package app.core;

/** Holds the loader, executor, token source and resources an ad request is made with. */
public class AdRequest<AdT> {
    public final ScheduledLoader loader;
    public final ListenableExecutorService executor;
    public final TokenSource tokenSource;
    public final ResourceHolder resources;

    public AdRequest(ScheduledLoader loader, ListenableExecutorService executor, TokenSource tokenSource,
            ResourceHolder resources) {
        this.loader = loader;
        this.executor = executor;
        this.tokenSource = tokenSource;
        this.resources = resources;
    }
}
