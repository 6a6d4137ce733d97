/*
 * An OutputTarget whose attach, detach and createSlot each throw UnsupportedOperationException, so
 * any call on it fails at once.
 */
package app.core;

public final class UnsupportedStub implements OutputTarget {
    @Override
    public final void attach(OutputConfig config) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void detach() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final TrackOutput createSlot(int i, int i2) {
        throw new UnsupportedOperationException();
    }
}
