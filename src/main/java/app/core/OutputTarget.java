/*
 * Contract for a sink of extractor output: it is attached with a config, hands out one track
 * output for each slot id and type, and is then detached.
 */
package app.core;

/** A target that extractor output is attached to, handing out one track output a slot. */
public interface OutputTarget {
    void attach(OutputConfig config);

    void detach();

    /** The track output for the slot with the given id and type. */
    TrackOutput createSlot(int id, int type);
}
