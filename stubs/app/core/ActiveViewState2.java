// Stand-in for the ads SDK's video ad component that owns its active-view notifier.
package app.core;

/** Holds the notifier that pushes the video's active-view state once it is ready. */
public class ActiveViewState2 {
    public final VideoActiveViewNotifier notifier;

    public ActiveViewState2(VideoActiveViewNotifier notifier) {
        this.notifier = notifier;
    }
}
