/*
 * Loads one stream URI in passes that can resume after an interruption. Each pass opens the source
 * at the saved position and parses ICY response headers into the shared SessionState. It then
 * initializes the extractor, on an intercepting source when needed, and reads until the reader
 * asks for a seek, input ends or the load is cancelled. Reading blocks while loadCondition is
 * closed. After each checkIntervalBytes of progress the loop closes it and posts the session's
 * continue-loading runnable, so another thread must reopen it before reading goes on.
 * positionHolder carries the offset between passes, and the upstream connection is closed at the
 * end of every pass.
 */
package app.core;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.ads.zzajg;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class IcyStreamLoader {

    /**
     * Wraps the given source in a CountingDataSource; its upstream is the connection closed after
     * each pass.
     */
    public final CountingDataSource dataSource;
    public final SessionCache extractor;
    public final Uri uri;
    public final ReadListener eventListener;

    public DataSpec2 dataSpec;

    public final LoadCondition loadCondition;
    public final ReadBuffer positionHolder;
    /**
     * Stays true until the first pass has sent the reader its initial seek, so later passes skip
     * that seek.
     */
    public boolean pendingStart;
    public TrackOutput trackOutput;
    public boolean seenIcyTrack;
    public long startPosition;

    public final SessionState source;
    /**
     * Volatile so that a cancel from another thread is seen by both the outer and the inner loop.
     */
    public volatile boolean cancelled;
    /**
     * Holds -1 when the length is unknown, otherwise the absolute end: a length of 5000 opened at
     * position 2000 gives 7000.
     */
    public long contentLength;
    public final long loadId;

    public IcyStreamLoader(SessionState source, Uri uri, DataSource3 dataSource,
                           SessionCache extractor, ReadListener eventListener,
                           LoadCondition loadCondition) {
        this.source = source;
        this.uri = uri;
        this.dataSource = new CountingDataSource(dataSource);
        this.extractor = extractor;
        this.eventListener = eventListener;
        this.loadCondition = loadCondition;
        positionHolder = new ReadBuffer();
        pendingStart = true;
        contentLength = -1L;
        // Drawn from the shared DownloadRequest counter, so each loader in the process gets a
        // different id.
        loadId = DownloadRequest.nextId.getAndIncrement();

        // Built at position 0 so that dataSpec is never null before load runs.
        dataSpec = buildDataSpec(0);
    }

    public void load() throws IOException {
        // Read result: 0 = continue, 1 = seek requested, -1 = end of input.
        int result = 0;
        // Each outer iteration opens a new connection; result -1 or a cancel ends the loop.
        while (result == 0 && !cancelled) {
            try {
                long position = positionHolder.timestampMillis;

                dataSpec = buildDataSpec(position);
                long length = dataSource.read(dataSpec);
                contentLength = length;
                // An unknown length (-1) is kept as -1 and not offset by the start position.
                if (length != -1L) {
                    contentLength += position;
                }

                // Parse the ICY (SHOUTcast) response headers.
                Map<String, List<String>> headers = dataSource.getHeaders();
                boolean icyPresent = false;
                int bitrate = -1;
                List<String> bitrateHeader = headers.get("icy-br");
                if (bitrateHeader != null) {
                    String value = bitrateHeader.get(0);
                    try {
                        // Scales the header by 1000, so "128" gives 128000; a non-numeric value
                        // throws before the assignment and leaves bitrate at -1.
                        bitrate = Integer.parseInt(value) * 1000;
                        if (bitrate > 0) {
                            icyPresent = true;
                        } else {
                            Log.w("IcyHeaders", "Invalid bitrate: " + value);
                            bitrate = -1;
                        }
                    } catch (NumberFormatException e) {
                        Log.w("IcyHeaders", "Invalid bitrate header: " + value);
                    }
                }
                String genre = null;
                List<String> genreHeader = headers.get("icy-genre");
                if (genreHeader != null) {
                    genre = genreHeader.get(0);
                    icyPresent = true;
                }
                String name = null;
                List<String> nameHeader = headers.get("icy-name");
                if (nameHeader != null) {
                    name = nameHeader.get(0);
                    icyPresent = true;
                }
                String url = null;
                List<String> urlHeader = headers.get("icy-url");
                if (urlHeader != null) {
                    url = urlHeader.get(0);
                    icyPresent = true;
                }
                boolean isPublic = false;
                List<String> publicHeader = headers.get("icy-pub");
                if (publicHeader != null) {
                    // Only the exact value "1" counts as public, but any icy-pub header marks ICY
                    // data as present.
                    isPublic = publicHeader.get(0).equals("1");
                    icyPresent = true;
                }
                int metadataInterval = -1;
                List<String> metadataIntervalHeader = headers.get("icy-metaint");
                if (metadataIntervalHeader != null) {
                    String value = metadataIntervalHeader.get(0);
                    try {
                        metadataInterval = Integer.parseInt(value);
                        if (metadataInterval > 0) {
                            icyPresent = true;
                        } else {
                            Log.w("IcyHeaders", "Invalid metadata interval: " + value);
                            metadataInterval = -1;
                        }
                    } catch (NumberFormatException e) {
                        Log.w("IcyHeaders", "Invalid metadata interval: " + value);
                    }
                }
                zzajg icyHeaders = null;
                // A headers object is created only when at least one field was accepted; otherwise
                // source.icyHeaders is reset to null on this pass.
                if (icyPresent) {
                    icyHeaders = new zzajg(bitrate, genre, name, url, isPublic, metadataInterval);
                }
                source.icyHeaders = icyHeaders;

                DataSource interceptingDataSource;
                zzajg currentIcyHeaders = source.icyHeaders;
                // Only when `metadataInterval` is not -1 is the source wrapped in an IcyDataSource and track 0
                // given the ICY format.
                if (currentIcyHeaders != null
                        && currentIcyHeaders.metadataInterval != -1) {
                    IcyDataSource icyDataSource =
                            new IcyDataSource(dataSource,
                                    currentIcyHeaders.metadataInterval, this);
                    trackOutput = source.prepareTrackOutput(new TrackKey(0, true));
                    ((SessionEntry) trackOutput).format(SessionState.ICY_FORMAT);
                    interceptingDataSource = icyDataSource;
                } else {
                    interceptingDataSource = dataSource;
                }

                // The extractor reads through the intercepting source but receives the headers and
                // position of the wrapped dataSource.
                extractor.init(
                        interceptingDataSource,
                        uri,
                        dataSource.getHeaders(), position,
                        contentLength,
                        eventListener);
                // With ICY headers present, an Mp3Extractor is marked unseekable.
                if (source.icyHeaders != null) {
                    ChunkReader current = extractor.extractor;
                    if (current instanceof Mp3Extractor) {
                        ((Mp3Extractor) current).isUnseekable = true;
                    }
                }
                if (pendingStart) {
                    ChunkReader current = extractor.extractor;
                    Objects.requireNonNull(current);
                    current.seek(
                            position, startPosition);
                    pendingStart = false;
                }
                while (result == 0
                        && !cancelled) {
                    try {
                        synchronized (loadCondition) {
                            // Waiting in a loop re-checks open after each wakeup, so reading
                            // continues only once another thread has reopened the condition.
                            while (!loadCondition.open) {
                                loadCondition.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        // Converts the interrupt into an IOException subtype that load is declared
                        // to throw.
                        throw new InterruptedIOException();
                    }

                    ChunkReader current = extractor.extractor;
                    Objects.requireNonNull(current);
                    Input input = extractor.input;
                    Objects.requireNonNull(input);
                    result = current.read(input, positionHolder);

                    long extractorPosition = extractor.getCurrentInputPosition();
                    // With a checkIntervalBytes of 1000 and a last checkpoint at 0, an extractor
                    // position of 1001 moves the checkpoint there. The condition is then closed,
                    // so the next read waits for the posted runnable's side to reopen it.
                    if (extractorPosition >
                            position + source.checkIntervalBytes) {
                        position = extractorPosition;
                        synchronized (loadCondition) {
                            loadCondition.open = false;
                        }
                        source.handler.post(source.continueLoadingRunnable);
                    }
                }
            } finally {
                // Runs even when an exception escapes. A seek request (1) becomes 0 so the outer
                // loop reopens at whatever positionHolder holds after the read. Otherwise a known
                // extractor position is saved as the resume offset.
                if (result == 1) {
                    result = 0;
                } else if (extractor.getCurrentInputPosition() != -1L) {
                    positionHolder.timestampMillis =
                            extractor.getCurrentInputPosition();
                }
                try {
                    dataSource.upstream.close();
                } catch (IOException e) {
                    // Ignore.
                }
            }
        }
    }

    /**
     * Each call makes a new DataSpec2 from uri, SessionState.REQUEST_HEADERS and the given
     * position. A null uri throws IllegalStateException, and this already happens in the
     * constructor.
     */
    public final DataSpec2 buildDataSpec(long position) {
        Map<String, String> httpRequestHeaders = Collections.emptyMap();
        Uri uri = this.uri;
        Map<String, String> postBody = SessionState.REQUEST_HEADERS;
        if (uri != null) {
            return new DataSpec2(uri, 0L, 1, postBody, position, -1L, 6);
        }
        throw new IllegalStateException("The uri must be set.");
    }

}
