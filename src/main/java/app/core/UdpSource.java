/*
 * Reads datagrams from a UDP address given as a URI. read(DataSpec2) resolves the host, binds a
 * socket to that address and port, joins the group for multicast, and sets a receive timeout.
 * read(byte[], int, int) then hands out each received datagram, possibly over several calls.
 * open() leaves the group and closes the socket. The calls must come in that order, because
 * reading uses the socket set up before.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

/**
 * Reads the datagrams sent to a udp://host:port URI; a multicast host is joined as a group.
 */
public final class UdpSource extends BaseDataSource {
    public static final int DEFAULT_SOCKET_TIMEOUT_MILLIS = 8000;

    public final int socketTimeoutMillis;
    /**
     * Holds one datagram at a time; receive truncates any datagram longer than maxPacketSize.
     */
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    public Uri uri;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public boolean opened;
    /**
     * Bytes of the current datagram not yet copied out; 0 means the next read receives a new
     * datagram.
     */
    public int packetRemaining;

    public UdpSource(int maxPacketSize) {
        super(true);
        this.socketTimeoutMillis = DEFAULT_SOCKET_TIMEOUT_MILLIS;
        this.packetBuffer = new byte[maxPacketSize];
        this.packet = new DatagramPacket(packetBuffer, 0, maxPacketSize);
    }

    @Override
    public long read(DataSpec2 dataSpec) throws IOException {
        uri = dataSpec.uri;
        String host = uri.getHost();
        int port = uri.getPort();
        transferInitializing(dataSpec);
        try {
            address = InetAddress.getByName(host);
            // The socket binds locally to the URI's address and port rather than connecting to a
            // remote peer.
            InetSocketAddress socketAddress = new InetSocketAddress(address, port);
            if (address.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                // Joining the group is what makes datagrams sent to the multicast address arrive.
                multicastSocket.joinGroup(address);
                // socket is the common reference used for receiving and closing; multicastSocket
                // is kept only so the group can be left.
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
            // With the timeout set, a receive that waits longer than socketTimeoutMillis throws
            // SocketTimeoutException.
            socket.setSoTimeout(socketTimeoutMillis);
        } catch (SecurityException e) {
            // Security failures and I/O failures are wrapped with different codes, so they can be
            // told apart.
            throw new ExceptionWrapper(e, 2006);
        } catch (IOException e) {
            throw new ExceptionWrapper(e, 2001);
        }
        opened = true;
        transferStarted(dataSpec);
        // -1 because a datagram stream has no known length.
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns at once instead of waiting for a datagram.
        if (length == 0) {
            return 0;
        }
        if (packetRemaining == 0) {
            try {
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                // A timeout gets its own code, separate from other receive failures.
                throw new ExceptionWrapper(e, 2002);
            } catch (IOException e) {
                throw new ExceptionWrapper(e, 2001);
            }
            packetRemaining = packet.getLength();
            // The whole datagram counts as transferred when it arrives, not as it is copied out.
            bytesTransferred(packetRemaining);
        }
        // Example: a 1000-byte datagram read 400 at a time copies bytes 0-399, then 400-799, then
        // returns a short count of 200, and only the fourth call receives again.
        int packetOffset = packet.getLength() - packetRemaining;
        int bytesToRead = Math.min(packetRemaining, length);
        System.arraycopy(packetBuffer, packetOffset, buffer, offset, bytesToRead);
        packetRemaining -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void open() {
        // Releases everything read(DataSpec2) set up, so the instance can be read again.
        uri = null;
        if (multicastSocket != null) {
            try {
                // Leaving the group needs address, which is why this comes before address is
                // cleared.
                multicastSocket.leaveGroup(address);
            } catch (IOException e) {
                // Leaving the group is best effort; the socket is closed below.
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
        address = null;
        packetRemaining = 0;
        // The opened flag makes transferEnded fire once per successful setup, and not at all after
        // a failed setup or on a repeated call.
        if (opened) {
            opened = false;
            transferEnded();
        }
    }
}
