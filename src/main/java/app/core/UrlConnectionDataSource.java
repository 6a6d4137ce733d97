/*
 * read(DataSpec2) opens an HTTP connection for the spec and asks for the wanted byte range; when
 * the server sends the whole body instead, it skips bytes up to the position. read(byte[], int,
 * int) then streams from the connection and counts the bytes. open() closes the stream and the
 * connection. The connection and stream fields are shared by these calls, and read(DataSpec2) must
 * set them first.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Reads a URI over HTTP with HttpURLConnection, from the spec's position on.
 */
public final class UrlConnectionDataSource extends BaseDataSource {
    public HttpURLConnection connection;
    public InputStream inputStream;
    public Uri uri;

    public UrlConnectionDataSource() {
        super(true);
    }

    /** Opens the connection for the spec; the number of bytes that can be read, or -1. */
    @Override
    public long read(DataSpec2 dataSpec) throws IOException {
        transferInitializing(dataSpec);
        this.uri = dataSpec.uri;
        connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
        // Request headers have to be set before connect.
        for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // Example: position 100 and length 50 ask for bytes=100-149; position 100 with unknown
        // length asks for bytes=100-; position 0 with unknown length sends no Range header.
        if (dataSpec.position != 0 || dataSpec.length != -1) {
            String range = "bytes=" + dataSpec.position + "-";
            if (dataSpec.length != -1) {
                range += dataSpec.position + dataSpec.length - 1;
            }
            connection.setRequestProperty("Range", range);
        }
        connection.connect();
        int responseCode = connection.getResponseCode();
        // Any status outside 2xx aborts; the connection is released and nulled before throwing, so
        // open() later has nothing to disconnect and reports no transfer end.
        if (responseCode < 200 || responseCode > 299) {
            connection.disconnect();
            connection = null;
            throw new IOException("Response code: " + responseCode);
        }
        inputStream = connection.getInputStream();
        // getContentLengthLong gives -1 when the server sends no length.
        long contentLength = connection.getContentLengthLong();
        // A 200 reply to a nonzero position means the range was not honoured and the body starts
        // at byte 0, so the prefix is read and dropped; a 206 reply already starts at the
        // position.
        if (responseCode == 200 && dataSpec.position != 0) {
            long bytesToSkip = dataSpec.position;
            byte[] skipBuffer = new byte[4096];
            while (bytesToSkip > 0) {
                // Reads in chunks of at most 4096 bytes; reaching the end of the stream before the
                // position is an error.
                int skipped = inputStream.read(skipBuffer, 0, (int) Math.min(bytesToSkip, skipBuffer.length));
                if (skipped == -1) {
                    throw new IOException("Unexpected end of stream before position " + dataSpec.position);
                }
                bytesToSkip -= skipped;
            }
            // Example: a 1000-byte body with position 100 leaves 900, which is capped to 50 when
            // length is 50.
            if (contentLength != -1) {
                contentLength -= dataSpec.position;
                if (dataSpec.length != -1) {
                    contentLength = Math.min(contentLength, dataSpec.length);
                }
            }
        }
        transferStarted(dataSpec);
        return contentLength;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        int read = inputStream.read(target, offset, length);
        // Only positive counts are reported; the -1 for end of stream is returned unchanged.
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
        // Before a connection exists, or after it is closed, the base class's headers are
        // returned.
        return connection == null ? super.getHeaders() : connection.getHeaderFields();
    }

    /** Closes the connection; DataSource3 names its close open. */
    @Override
    public void open() throws IOException {
        // The finally block disconnects even if closing the stream throws, and transferEnded fires
        // only when a connection was open.
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            inputStream = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
                transferEnded();
            }
        }
    }
}
