/*
 * Wraps the platform's default TLS socket factory. Every createSocket overload delegates to it and
 * then passes the new socket through track, which applies the size read from the source's
 * retryCount and appends the socket to the source's sockets list. The cipher-suite queries are
 * forwarded unchanged.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The TLS socket factory of an HTTP source: it creates sockets through the platform's default
 * factory, applies the source's receive buffer size (retryCount) when it is set, and records each
 * socket on the source so the size can be changed later.
 */
public final class SocketFactoryWrapper extends SSLSocketFactory {
    /**
     * Read once, when the wrapper is built; a default factory set later is not picked up.
     */
    public final SSLSocketFactory delegate = HttpsURLConnection.getDefaultSSLSocketFactory();
    public final DefaultHttpDataSource source;

    public SocketFactoryWrapper(DefaultHttpDataSource source) {
        this.source = source;
    }

    /**
     * retryCount is read on every call, so a change on the source applies to sockets made
     * afterwards. Zero or less leaves the socket's default size. The socket is added to the list
     * whether or not a size was set.
     */
    public Socket track(Socket socket) throws IOException {
        int receiveBufferSize = source.retryCount;
        if (receiveBufferSize > 0) {
            socket.setReceiveBufferSize(receiveBufferSize);
        }
        source.sockets.add(socket);
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // The layered overload wraps an existing socket; the TLS socket it returns, not the plain
        // one, is the one tracked.
        return track(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return track(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return track(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return track(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return track(delegate.createSocket(address, port, localAddress, localPort));
    }
}
