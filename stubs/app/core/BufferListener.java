// Stand-in for the ads SDK's ad buffering listener interface.
package app.core;

/** Told when an ad's video buffers. */
public interface BufferListener {
    void onBuffer();
}
