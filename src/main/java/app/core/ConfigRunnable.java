/*
 * When run, initializes Flags with the owner's context and does nothing else.
 */
package app.core;

public final class ConfigRunnable implements Runnable
{
    public final SharedState2 owner;
    
    @Override
    public final void run() {
        Flags.initialize(this.owner.context);
    }
    
    public ConfigRunnable(final SharedState2 sharedState) {
        this.owner = sharedState;
    }
}
