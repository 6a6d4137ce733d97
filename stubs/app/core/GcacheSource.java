// Stand-in for the ads SDK's data source that serves video from Play services' ad cache.
package app.core;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.zzayn;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A data source in front of the ad cache. No cache service answers here, so it never loads from
 * the cache and every read goes to the upstream source it was given.
 */
public final class GcacheSource implements DataSource3 {
    public final Context context;
    public final DataSource3 upstream;
    public final String userAgent;
    public final int bufferSize;
    public final ExoPlayerAdapter listener;
    public final ProgressForwarder progressForwarder;
    /** Set once the cache answered for the current URI. */
    public boolean cacheLoaded;
    /** Whether the cache holds the stream. */
    public boolean store;
    /** Whether the cache downloaded the stream for this read. */
    public boolean downloaded;
    /** Whether cache metrics are reported. */
    public boolean metricsEnabled;
    /** Bytes the cache holds of the stream. */
    public long size;
    /** The cache entry of the stream; null when the cache has none. */
    public zzayn cachedData;
    /** The stream's content length, -1 until known. */
    public final AtomicLong length = new AtomicLong(-1L);
    public ListenableFuture<Long> lengthFuture;

    public GcacheSource(Context context, DataSource3 upstream, String userAgent, int bufferSize,
            ExoPlayerAdapter listener, ProgressForwarder progressForwarder) {
        this.context = context;
        this.upstream = upstream;
        this.userAgent = userAgent;
        this.bufferSize = bufferSize;
        this.listener = listener;
        this.progressForwarder = progressForwarder;
    }

    @Override
    public void addTransferListener(PlaybackListener2 transferListener) {
        upstream.addTransferListener(transferListener);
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

    /** Closes the upstream source; DataSource3 names its close open. */
    @Override
    public void open() throws IOException {
        upstream.open();
    }
}
