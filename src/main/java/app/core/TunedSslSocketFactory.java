/*
 * An SSLSocketFactory that creates each socket through the platform default factory. It then
 * applies the configured receive buffer size and records the socket in the config's socket
 * collection. Cipher suite queries pass straight to the delegate. Every createSocket overload goes
 * through configureSocket, so a new overload must do the same to keep the record complete.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

/**
 * Default SSL socket factory that applies the configured receive buffer size and keeps track of
 * the sockets it creates.
 */
public final class TunedSslSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    public final SocketConfig config;

    public TunedSslSocketFactory(SocketConfig config) {
        // The delegate is fetched once at construction, so all sockets from this instance come
        // from it.
        this.delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
        this.config = config;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    public Socket configureSocket(Socket socket) throws SocketException {
        int receiveBufferSize = config.receiveBufferSize;
        // A zero or negative size leaves the socket's own receive buffer size unchanged.
        if (receiveBufferSize > 0) {
            socket.setReceiveBufferSize(receiveBufferSize);
        }
        // Sockets are recorded only after configuration, so if setReceiveBufferSize throws
        // SocketException, the socket is not added.
        config.sockets.add(socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // This layered form wraps an existing socket; the SSL socket returned by the delegate is
        // the one configured and recorded.
        return configureSocket(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return configureSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return configureSocket(delegate.createSocket(address, port, localAddress, localPort));
    }
}
