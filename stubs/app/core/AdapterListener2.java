// Stand-in for the ads SDK's listener told when a mediation adapter has shown its ad.
package app.core;

/** Told when an adapter has shown its ad. */
public interface AdapterListener2 {
    void onShown();
}
