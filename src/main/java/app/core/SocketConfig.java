/*
 * Wraps an AdDataSource2 whose HTTPS socket factory is a TunedSslSocketFactory built on this
 * object, and forwards every data-source call to it unchanged. The receive buffer size and the
 * sockets list are public, so the factory and the owner can read and change them between
 * connections.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An HTTP data source whose HTTPS sockets come from a {@link TunedSslSocketFactory}: the settings
 * it applies to its sockets, and the sockets it made, so their receive buffers can be resized.
 */
public final class SocketConfig implements TagMapProvider {
    /** The receive buffer size in bytes; zero or less keeps the socket's default. */
    public int receiveBufferSize;
    /**
     * Sockets of the current connection; open empties this list whether or not the upstream open
     * succeeds.
     */
    public final List<Socket> sockets = new ArrayList<>();
    /** The HTTP source reading through the tuned sockets. */
    public final AdDataSource2 upstream;

    public SocketConfig(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, int receiveBufferSize) {
        this.receiveBufferSize = receiveBufferSize;
        this.upstream = new AdDataSource2(userAgent, connectTimeoutMillis, readTimeoutMillis, true, new HeaderBuilder());
        // The factory is installed only after upstream exists; it is handed this object before the
        // constructor returns.
        upstream.sslSocketFactory = new TunedSslSocketFactory(this);
    }

    @Override
    public void addTransferListener(PlaybackListener2 listener) {
        upstream.addTransferListener(listener);
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return upstream.getHeaders();
    }

    @Override
    public long read(DataSpec2 dataSpec) throws IOException {
        return upstream.read(dataSpec);
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        return upstream.read(target, offset, length);
    }

    /** Closes the connection and forgets its sockets. */
    @Override
    public void open() throws IOException {
        try {
            upstream.open();
        } finally {
            // Runs in finally, so the list is emptied even when upstream.open throws.
            sockets.clear();
        }
    }
}
