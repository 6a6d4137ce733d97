package app.core;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** Settings a {@link TunedSslSocketFactory} applies to its sockets, and the sockets it made. */
public final class SocketConfig {
    /** The receive buffer size in bytes; zero or less keeps the socket's default. */
    public int receiveBufferSize;
    public final List<Socket> sockets = new ArrayList<>();
}
