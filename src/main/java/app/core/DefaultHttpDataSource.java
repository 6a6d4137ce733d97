/*
 * Streams one HTTP or HTTPS resource, or a byte range of it, over HttpURLConnection. open builds
 * the request from the DataSpec and follows redirects itself. It checks the response code and
 * works out how many leading bytes to discard and how many body bytes remain. read first discards
 * the pending skip bytes and then returns body bytes up to that remaining count. close ends the
 * stream and the connection. The connection, stream and counters are shared state, so calls must
 * go open, then read as often as needed, then close. When a transfer listener is given, it is told
 * of each successful open and of every byte count read or skipped.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class DefaultHttpDataSource implements DataSource2 {
    /**
     * Matches a value such as "bytes 100-199/1000". Groups 1 and 2 are the first and last byte, so
     * that example spans 199 - 100 + 1 = 100 bytes.
     */
    public static final Pattern CONTENT_RANGE_PATTERN = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");
    /**
     * One skip buffer shared by all instances. A reader takes it with getAndSet(null), so no two
     * readers hold the same array at once, and puts it back after skipping.
     */
    public static final AtomicReference<byte[]> skipBufferReference = new AtomicReference<>();
    /**
     * Body bytes returned by read since the last open. It is compared with bytesRemaining to bound
     * each read.
     */
    public long bytesRead;
    /**
     * Body bytes expected after any skip, or -1 when the length is unknown.
     */
    public long bytesRemaining;
    public long bytesSkipped;
    /**
     * Nonzero only when a 200 answered a request for a nonzero position. The full resource then
     * arrived, and its leading bytes must be discarded before read returns data.
     */
    public long bytesToSkip;
    public HttpURLConnection connection;
    public final int connectTimeoutMillis;
    public DataSpec dataSpec;
    public InputStream inputStream;
    public boolean opened;
    public final int readTimeoutMillis;
    public final RequestProperties requestProperties;
    public int retryCount;
    /**
     * Every HTTPS connection opened here uses this wrapper factory, which is built with a
     * reference to this instance.
     */
    public final SSLSocketFactory sslSocketFactory = new SocketFactoryWrapper(this);
    public final Set<Socket> sockets = new HashSet();
    public final EventSink3<? super DefaultHttpDataSource> transferListener;
    public final String userAgent;

    /**
     * An empty or null user agent throws IllegalArgumentException, and no field is assigned in
     * that case.
     */
    public DefaultHttpDataSource(String userAgent, EventSink3<? super DefaultHttpDataSource> listener, int connectTimeoutMillis, int readTimeoutMillis, int maxRetries) {
        if (!TextUtils.isEmpty(userAgent)) {
            this.userAgent = userAgent;
            this.transferListener = listener;
            this.requestProperties = new RequestProperties();
            this.connectTimeoutMillis = connectTimeoutMillis;
            this.readTimeoutMillis = readTimeoutMillis;
            this.retryCount = maxRetries;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Uri getUri() {
        // Returns the URL of the current connection. After redirects this is the final location,
        // not the DataSpec URI. It is null before open and after close.
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection == null) {
            return null;
        }
        return Uri.parse(httpURLConnection.getURL().toString());
    }

    /**
     * A failure inside disconnect is only logged. The field is cleared either way, so a second
     * call does nothing.
     */
    public final void disconnectConnection() {
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection != null) {
            try {
                httpURLConnection.disconnect();
            } catch (Exception e) {
                LogUtil.logErrorWithThrowable("Unexpected error while disconnecting", e);
            }
            this.connection = null;
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // The counters are reset so a reused instance starts clean. bytesToSkip and bytesRemaining
        // are set only further down, on the success path.
        this.dataSpec = dataSpec;
        this.bytesRead = 0;
        this.bytesSkipped = 0;
        try {
            URL url = new URL(dataSpec.uri.toString());
            long position = dataSpec.position;
            long length = dataSpec.length;
            // Trace: each pass sends one request, and a redirect sets redirectCount to attempt. At
            // most 21 requests go out. If the 21st also redirects, the next pass throws "Too many
            // redirects: 22".
            int redirectCount = 0;
            while (true) {
                int attempt = redirectCount + 1;
                if (redirectCount > 20) {
                    StringBuilder sb = new StringBuilder(31);
                    sb.append("Too many redirects: ");
                    sb.append(attempt);
                    throw new NoRouteToHostException(sb.toString());
                }
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                if (httpURLConnection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(this.sslSocketFactory);
                }
                httpURLConnection.setConnectTimeout(this.connectTimeoutMillis);
                httpURLConnection.setReadTimeout(this.readTimeoutMillis);
                for (Map.Entry<String, String> next : this.requestProperties.getSnapshot().entrySet()) {
                    httpURLConnection.setRequestProperty(next.getKey(), next.getValue());
                }
                // A Range header is left out only for the whole resource, meaning position 0 and
                // length -1. Position 100 with length 50 gives "bytes=100-149". Position 100 with
                // length -1 gives "bytes=100-".
                if (!(position == 0 && length == -1)) {
                    String range = "bytes=" + position + "-";
                    if (length != -1) {
                        StringBuilder sb = new StringBuilder(range.length() + 20);
                        sb.append(range);
                        sb.append((position + length) - 1);
                        range = sb.toString();
                    }
                    httpURLConnection.setRequestProperty("Range", range);
                }
                httpURLConnection.setRequestProperty("User-Agent", this.userAgent);
                // Asks for an uncompressed body, so the Range offsets and Content-Length refer to
                // the bytes that read returns.
                httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
                // Automatic redirects are off. The loop follows them itself and reapplies the
                // timeouts, the headers and the http/https check at each hop.
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.setDoOutput(false);
                httpURLConnection.connect();
                int code = httpURLConnection.getResponseCode();
                // Any code other than these six redirect codes ends the loop, including errors.
                // That response is kept and judged below.
                if (code != 300 && code != 301 && code != 302 && code != 303 && code != 307 && code != 308) {
                    this.connection = httpURLConnection;
                    break;
                }
                // The Location header is read before disconnect because it comes from that
                // connection.
                String location = httpURLConnection.getHeaderField("Location");
                httpURLConnection.disconnect();
                if (location == null) {
                    throw new ProtocolException("Null location redirect");
                }
                url = new URL(url, location);
                String protocol = url.getProtocol();
                if (!"https".equals(protocol) && !"http".equals(protocol)) {
                    String valueOf = String.valueOf(protocol);
                    throw new ProtocolException(valueOf.length() != 0 ? "Unsupported protocol redirect: ".concat(valueOf) : new String("Unsupported protocol redirect: "));
                }
                redirectCount = attempt;
            }
        } catch (IOException e) {
            // Any IOException while connecting or redirecting becomes a StorageException that
            // carries the DataSpec. The connection that failed is not stored in this.connection.
            String uriString = String.valueOf(dataSpec.uri.toString());
            throw new StorageException(uriString.length() != 0 ? "Unable to connect to ".concat(uriString) : new String("Unable to connect to "), e, dataSpec);
        }
        int responseCode;
        try {
            responseCode = this.connection.getResponseCode();
        } catch (IOException e) {
            disconnectConnection();
            String uriString = String.valueOf(dataSpec.uri.toString());
            throw new StorageException(uriString.length() != 0 ? "Unable to connect to ".concat(uriString) : new String("Unable to connect to "), e, dataSpec);
        }
        // The success path covers every code from 200 to 299.
        if (responseCode >= 200 && responseCode <= 299) {
            // Example: position 500 answered with 200 gives a skip of 500. Answered with 206, the
            // server already began at 500, so the skip is 0.
            this.bytesToSkip = (responseCode == 200 && dataSpec.position != 0) ? dataSpec.position : 0;
            // A length given by the caller is used as it stands. The headers are consulted only
            // for unbounded requests.
            if (dataSpec.length != -1) {
                this.bytesRemaining = dataSpec.length;
            } else {
                long contentLength;
                String contentLengthHeader = this.connection.getHeaderField("Content-Length");
                // A missing or non-numeric Content-Length counts as unknown (-1). A malformed
                // value is also logged.
                if (!TextUtils.isEmpty(contentLengthHeader)) {
                    try {
                        contentLength = Long.parseLong(contentLengthHeader);
                    } catch (NumberFormatException ignored) {
                        StringBuilder sb = new StringBuilder(String.valueOf(contentLengthHeader).length() + 28);
                        sb.append("Unexpected Content-Length [");
                        sb.append(contentLengthHeader);
                        sb.append("]");
                        LogUtil.logError(sb.toString());
                        contentLength = -1;
                    }
                } else {
                    contentLength = -1;
                }
                String contentRangeHeader = this.connection.getHeaderField("Content-Range");
                if (!TextUtils.isEmpty(contentRangeHeader)) {
                    Matcher matcher = CONTENT_RANGE_PATTERN.matcher(contentRangeHeader);
                    if (matcher.find()) {
                        try {
                            // Content-Range fills in a missing length. When both headers are
                            // present and disagree, the larger value is kept. Example:
                            // Content-Length 80 with "bytes 0-99/1000" gives 100. A value the
                            // pattern does not match is ignored without a log.
                            long rangeLength = (Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1))) + 1;
                            if (contentLength < 0) {
                                contentLength = rangeLength;
                            } else if (contentLength != rangeLength) {
                                StringBuilder sb = new StringBuilder(26 + String.valueOf(contentLengthHeader).length() + String.valueOf(contentRangeHeader).length());
                                sb.append("Inconsistent headers [");
                                sb.append(contentLengthHeader);
                                sb.append("] [");
                                sb.append(contentRangeHeader);
                                sb.append("]");
                                LogUtil.logWarning(sb.toString());
                                contentLength = Math.max(contentLength, rangeLength);
                            }
                        } catch (NumberFormatException ignored) {
                            StringBuilder sb = new StringBuilder(String.valueOf(contentRangeHeader).length() + 27);
                            sb.append("Unexpected Content-Range [");
                            sb.append(contentRangeHeader);
                            sb.append("]");
                            LogUtil.logError(sb.toString());
                        }
                    }
                }
                // Example: a 200 with Content-Length 1000 for position 300 leaves 1000 - 300 = 700
                // bytes to return.
                long remaining = -1;
                if (contentLength != -1) {
                    remaining = contentLength - this.bytesToSkip;
                }
                this.bytesRemaining = remaining;
            }
            try {
                // If the stream can't be obtained, the connection is dropped before the error is
                // rethrown, so no connection stays open.
                this.inputStream = this.connection.getInputStream();
            } catch (IOException e) {
                disconnectConnection();
                throw new StorageException(e, dataSpec);
            }
            // opened is set only once the stream exists. The return value is bytesRemaining, which
            // is -1 when the length is unknown.
            this.opened = true;
            EventSink3<? super DefaultHttpDataSource> eventSink = this.transferListener;
            if (eventSink != null) {
                ((ForkedPlayerAdapter) eventSink).handleEvent(this, dataSpec);
            }
            return this.bytesRemaining;
        }
        // For a code outside 200 to 299, the headers are taken before disconnect because reading
        // them needs the connection. The thrown exception carries the code, the headers and the
        // DataSpec. For 416 it also gets a CacheIOException as its cause.
        Map<String, List<String>> headerFields = this.connection.getHeaderFields();
        disconnectConnection();
        HttpResponseException2 responseException = new HttpResponseException2(responseCode, headerFields, dataSpec);
        if (responseCode == 416) {
            responseException.initCause(new CacheIOException());
        }
        throw responseException;
    }

    @Override
    public final void close() throws StorageException {
        try {
            if (this.inputStream != null) {
                HttpURLConnection httpURLConnection = this.connection;
                long remaining = this.bytesRemaining;
                // Bytes of the declared body not yet returned, or -1 when the length is unknown.
                long unread = remaining == -1 ? -1 : remaining - this.bytesRead;
                // On API 19 and 20, an okhttp stream with unread data is marked as ended before it is closed.
                if (Equality.sdkInt == 19 || Equality.sdkInt == 20) {
                    try {
                        InputStream connectionStream = httpURLConnection.getInputStream();
                        // With an unknown length, one byte is read to test whether data is left.
                        // With a known length, more than 2048 unread bytes is enough. Only then is
                        // the stream type checked.
                        if (unread == -1 ? connectionStream.read() != -1 : unread > 2048) {
                            String name = connectionStream.getClass().getName();
                            if (name.equals("com.android.okhttp.internal.http.HttpTransport$ChunkedInputStream") || name.equals("com.android.okhttp.internal.http.HttpTransport$FixedLengthInputStream")) {
                                Method declaredMethod = connectionStream.getClass().getSuperclass().getDeclaredMethod("unexpectedEndOfInput", new Class[0]);
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(connectionStream, new Object[0]);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                // A failure in the workaround above, including any reflection error, is ignored,
                // so closing the stream still happens here.
                try {
                    this.inputStream.close();
                } catch (IOException e) {
                    throw new StorageException(e, this.dataSpec);
                }
            }
        } finally {
            // These steps run even when closing the stream threw: the stream reference is dropped,
            // the connection disconnected, opened cleared and the socket set emptied.
            this.inputStream = null;
            disconnectConnection();
            if (this.opened) {
                this.opened = false;
            }
            this.sockets.clear();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws StorageException {
        int count;
        try {
            // The pending skip runs lazily, on the first read after open, before any body byte is
            // returned.
            if (this.bytesSkipped != this.bytesToSkip) {
                byte[] skipBuffer = skipBufferReference.getAndSet(null);
                if (skipBuffer == null) {
                    // If another reader holds the shared buffer, a fresh 4096-byte one is made.
                    skipBuffer = new byte[4096];
                }
                while (this.bytesSkipped != this.bytesToSkip) {
                    // Each chunk is capped by the buffer size and by what is left to skip.
                    // Skipping 10000 bytes with a 4096-byte buffer reads 4096, then 4096, then
                    // 1808.
                    int read = this.inputStream.read(skipBuffer, 0, (int) Math.min(this.bytesToSkip - this.bytesSkipped, (long) skipBuffer.length));
                    // Checking between chunks lets an interrupt stop a long skip.
                    // Thread.interrupted also clears the thread's interrupt flag.
                    if (Thread.interrupted()) {
                        throw new InterruptedIOException();
                    } else if (read != -1) {
                        // Skipped bytes are reported to the listener just as bytes that are read
                        // are.
                        this.bytesSkipped += (long) read;
                        EventSink3<? super DefaultHttpDataSource> eventSink = this.transferListener;
                        if (eventSink != null) {
                            ((ForkedPlayerAdapter) eventSink).addBufferedPosition(read);
                        }
                    } else {
                        throw new EOFException();
                    }
                }
                // Only a finished skip returns the buffer. If an exception leaves the loop, the
                // array is not put back and later readers make their own.
                skipBufferReference.set(skipBuffer);
            }
            // A zero-length request returns 0 without reading the stream, but only after any
            // pending skip.
            if (length == 0) {
                count = 0;
            } else {
                long remaining = this.bytesRemaining;
                if (remaining != -1) {
                    // Example: with 700 remaining and 650 read, a request for 100 is cut to 50.
                    // Once nothing is left, read returns -1.
                    long left = remaining - this.bytesRead;
                    if (left == 0) {
                        return -1;
                    }
                    length = (int) Math.min((long) length, left);
                }
                count = this.inputStream.read(buffer, offset, length);
                // End of stream is normal only when the length is unknown. With a known length it
                // means the body was cut short.
                if (count == -1) {
                    if (this.bytesRemaining == -1) {
                        return -1;
                    }
                    throw new EOFException();
                }
                this.bytesRead += (long) count;
                EventSink3<? super DefaultHttpDataSource> eventSink = this.transferListener;
                if (eventSink != null) {
                    ((ForkedPlayerAdapter) eventSink).addBufferedPosition(count);
                }
            }
            return count;
        } catch (IOException e) {
            // Every IOException becomes a StorageException with the current DataSpec, including
            // EOFException and InterruptedIOException.
            throw new StorageException(e, this.dataSpec);
        }
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection == null) {
            return null;
        }
        return httpURLConnection.getHeaderFields();
    }
}
