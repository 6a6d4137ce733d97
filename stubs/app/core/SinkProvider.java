// Stand-in for the ads SDK's factory of the CSI parameter sanitizer.
package app.core;

/** Factory that hands out the Sink it was given. */
public class SinkProvider implements Factory<Sink> {
    public final Sink sink;

    public SinkProvider(Sink sink) {
        this.sink = sink;
    }

    @Override
    public Sink get() {
        return sink;
    }
}
