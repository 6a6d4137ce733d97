/*
 * Gives every EventType2 callback, lifecycle and reward alike, an empty body, so registering it
 * ignores all events.
 */
package app.core;

public final class NoOpListener2 implements EventType2
{
    @Override
    public final void onStart() {
    }
    
    @Override
    public final void onStop() {
    }
    
    @Override
    public final void onPause() {
    }
    
    @Override
    public final void onResume() {
    }
    
    @Override
    public final void onDestroy() {
    }
    
    @Override
    public final void onEvent(final RewardItem details, final String s, final String s2) {
    }
}
