// Stand-in for the ads SDK's listener that a banner container hands its ad manager's events to.
package app.core;

/** Listens on behalf of one banner container; it holds the container's manager. */
public final class ChildListener2 {
    public final BannerAdManager manager;

    public ChildListener2(BannerAdManager manager) {
        this.manager = manager;
    }
}
