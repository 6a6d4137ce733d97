// Stand-in for the ads SDK's factory of the H5 ad event listener wrapper.
package app.core;

/** Factory that wraps the listener its provider gives in a ClockAdapter. */
public class ClockAdapterFactory implements Factory<ClockAdapter> {
    public final Provider2<Timer2> timerProvider;

    public ClockAdapterFactory(Provider2<Timer2> timerProvider) {
        this.timerProvider = timerProvider;
    }

    @Override
    public ClockAdapter get() {
        return new ClockAdapter(timerProvider.get());
    }
}
