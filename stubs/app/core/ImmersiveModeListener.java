// Stand-in for the ads SDK's mediation adapter interface that is told of immersive mode.
package app.core;

/** An adapter told when its ad is shown in immersive mode or leaves it. */
public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean immersive);
}
