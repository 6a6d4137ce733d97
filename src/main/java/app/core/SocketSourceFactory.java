/*
 * Each getResult call builds a new SocketConfig from the adapter's current options. It registers
 * the source with the adapter through a weak reference and, when asked, adds the adapter as its
 * transfer listener.
 */
package app.core;

import java.lang.ref.WeakReference;

/**
 * Makes the socket-tuned HTTP sources of an ExoPlayerAdapter, with its timeouts and socket
 * buffer size; the adapter keeps each one to resize its buffers later.
 */
public final class SocketSourceFactory implements ResultSupplier {
    public final ExoPlayerAdapter adapter;
    public final String userAgent;
    /** Whether the adapter hears of the sources' transfers. */
    public final boolean reportTransfers;

    public SocketSourceFactory(ExoPlayerAdapter adapter, String userAgent, boolean reportTransfers) {
        this.adapter = adapter;
        this.userAgent = userAgent;
        this.reportTransfers = reportTransfers;
    }

    @Override
    public DataSource3 getResult() {
        // Options are read on every call, so a change to adapter.config applies only to sources
        // made afterwards.
        PlayerOptions options = adapter.config;
        SocketConfig source = new SocketConfig(userAgent, options.connectTimeoutMillis, options.readTimeoutMillis,
                options.socketReceiveBufferSize);
        // A weak reference lets a source be collected once nothing else uses it; the adapter's
        // list may then hold cleared entries.
        adapter.socketSources.add(new WeakReference<>(source));
        if (reportTransfers) {
            source.addTransferListener(adapter);
        }
        return source;
    }
}
