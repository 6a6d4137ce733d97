/*
 * Streams one resource over HTTP or HTTPS for a DataSpec2. read(DataSpec2) connects, sets timeouts
 * and headers, asks for the spec's byte range and follows a cross-protocol redirect by calling
 * itself again. It rejects non-2xx responses and skips up to the spec's position when the server
 * sent the whole body. The connection, inputStream and uri fields it fills are used by
 * read(byte[], int, int) and getHeaders, and open() closes them. BaseDataSource is told when the
 * transfer is initialized, started, has moved bytes and has ended.
 */
package app.core;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Reads a URI over HTTP with HttpURLConnection, from the spec's position on, sending its user
 * agent and default request headers; the response headers stay readable while it is open.
 */
public final class AdDataSource2 extends BaseDataSource implements TagMapProvider {
    public final String userAgent;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;
    public final HeaderBuilder defaultRequestProperties;
    /** The socket factory for HTTPS connections; null for the platform's. */
    public SSLSocketFactory sslSocketFactory;
    /**
     * Null before read(DataSpec2) connects, after a rejected response and after open() closes.
     */
    public HttpURLConnection connection;
    public InputStream inputStream;
    public Uri uri;

    public AdDataSource2(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, HeaderBuilder defaultRequestProperties) {
        super(true);
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    /** Opens the connection for the spec; the number of bytes that can be read, or -1. */
    @Override
    public long read(DataSpec2 dataSpec) throws IOException {
        transferInitializing(dataSpec);
        this.uri = dataSpec.uri;
        connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
        if (sslSocketFactory != null && connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        // Redirects within one protocol are followed by the platform.
        connection.setInstanceFollowRedirects(true);
        for (Map.Entry<String, String> header : defaultRequestProperties.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // These go after the default headers, so a spec header replaces a default one with the
        // same name.
        for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // Position 100 with length 50 gives "bytes=100-149" and length -1 gives "bytes=100-";
        // position 0 with length -1 sends no Range.
        if (dataSpec.position != 0 || dataSpec.length != -1) {
            String range = "bytes=" + dataSpec.position + "-";
            if (dataSpec.length != -1) {
                range += dataSpec.position + dataSpec.length - 1;
            }
            connection.setRequestProperty("Range", range);
        }
        // Set last, so it replaces any User-Agent from either header map.
        connection.setRequestProperty("User-Agent", userAgent);
        connection.connect();
        int responseCode = connection.getResponseCode();
        // The platform follows no redirect between http and https, so such a redirect is
        // followed here when it is allowed.
        String location = connection.getHeaderField("Location");
        if (allowCrossProtocolRedirects && responseCode >= 300 && responseCode <= 308 && location != null) {
            connection.disconnect();
            connection = null;
            // A relative Location such as "/b" is resolved against the requested URI.
            URL target = new URL(new URL(dataSpec.uri.toString()), location);
            // The new spec keeps the method, headers, position, length and flags.
            return read(new DataSpec2(Uri.parse(target.toString()), dataSpec.absolutePosition - dataSpec.position,
                    dataSpec.httpMethod, dataSpec.httpRequestHeaders, dataSpec.position, dataSpec.length, dataSpec.flags));
        }
        // The connection is nulled here, so open() will not call transferEnded for it.
        if (responseCode < 200 || responseCode > 299) {
            connection.disconnect();
            connection = null;
            throw new IOException("Response code: " + responseCode);
        }
        inputStream = connection.getInputStream();
        // A 200 carries the whole body from byte 0, so the first position bytes are skipped; a 206
        // already starts at the position.
        long skipLength = responseCode == 200 ? dataSpec.position : 0;
        long bytesToSkip = skipLength;
        while (bytesToSkip > 0) {
            long skipped = inputStream.skip(bytesToSkip);
            // skip may return 0 before the end, so one byte is read to tell a stall from the end
            // of the stream.
            if (skipped <= 0) {
                if (inputStream.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            bytesToSkip -= skipped;
        }
        transferStarted(dataSpec);
        long contentLength = connection.getContentLengthLong();
        if (contentLength == -1) {
            return -1;
        }
        // For a 200 of 1000 bytes at position 100 this leaves 900; a spec length of 50 then gives
        // 50.
        contentLength -= skipLength;
        return dataSpec.length != -1 ? Math.min(contentLength, dataSpec.length) : contentLength;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        // At the end of the stream this is -1, and only positive counts are reported.
        int read = inputStream.read(target, offset, length);
        if (read > 0) {
            bytesTransferred(read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        // While connected these are the response headers; otherwise the base class's headers.
        return connection == null ? super.getHeaders() : connection.getHeaderFields();
    }

    /** Closes the connection; DataSource3 names its close open. */
    @Override
    public void open() throws IOException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            // Runs even if close throws, so the connection is still disconnected.
            inputStream = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
                transferEnded();
            }
        }
    }
}
