/*
 * Serves a stream either from a cache entry looked up for the requested URI or from the wrapped
 * upstream DataSource2. open picks the source: it builds a zzayn request for the URI and looks it
 * up, either directly or through a future bounded by a configured timeout. It keeps the entry's
 * InputStream in cacheStream unless shouldFallBack rejects the entry, and otherwise opens
 * upstream. read and close then use cacheStream when it is set and the upstream source when it is
 * not. Calls must go open, then read, then close; opening twice or closing twice throws
 * IOException.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.zzayk;
import com.google.android.gms.internal.ads.zzayn;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheDataSource implements DataSource2 {
    public final DataSource2 upstream;
    public final Context context;
    public final AtomicLong readOffset;
    /**
     * Read once, from FALLBACK_ENABLED, at construction. It decides whether shouldFallBack can
     * reject a cache entry and at which point the listener is told about the open.
     */
    public final boolean fallbackEnabled;
    public final PlaybackControl cacheStats;
    public final EventSink3<DataSource2> listener;
    public final String key;
    public final int flags;

    /**
     * Set by open and cleared by close; it enforces the open, read, close order.
     */
    public boolean opened;
    public boolean cacheHit;
    public boolean cacheConnected;
    public boolean isFullyCached;
    public boolean isExpired;
    public long cachedLength;
    public Uri uri;
    /**
     * Non-null only after open has accepted a cache entry. read and close choose the cache path or
     * the upstream path by this field.
     */
    public InputStream cacheStream;
    public volatile zzayn cacheRequest;
    public ListenableFuture<Long> cacheTimeout;

    public CacheDataSource(Context context, DataSource2 upstreamDataSource, String key, int flags, EventSink3<DataSource2> listener, PlaybackControl cacheStats) {
        this.context = context;
        this.upstream = upstreamDataSource;
        this.listener = listener;
        this.cacheStats = cacheStats;
        this.key = key;
        this.flags = flags;
        this.cacheHit = false;
        this.cacheConnected = false;
        this.isFullyCached = false;
        this.isExpired = false;
        this.cachedLength = 0L;
        this.readOffset = new AtomicLong(-1L);
        this.cacheTimeout = null;
        boolean z = true;
        if (!AppSettings2.instance.settings.get(Flags.FALLBACK_ENABLED).booleanValue()) {
            z = false;
        }
        this.fallbackEnabled = z;
    }

    /**
     * Returns true when the cache entry should be skipped in favour of upstream, and it is always
     * false while fallback is disabled. With fallback enabled, it returns true when
     * FALLBACK_ON_NOT_FULLY_CACHED is set and the entry is not fully cached. Failing that, it
     * returns FALLBACK_ON_EXPIRED combined with the entry not being expired. For example, with the
     * first flag on and isFullyCached false, the result is true.
     */
    public final boolean shouldFallBack() {
        if (!this.fallbackEnabled) {
            return false;
        }
        if (!AppSettings2.instance.settings.get(Flags.FALLBACK_ON_NOT_FULLY_CACHED).booleanValue() || this.isFullyCached) {
            return AppSettings2.instance.settings.get(Flags.FALLBACK_ON_EXPIRED).booleanValue() && !this.isExpired;
        }
        return true;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        if (!this.opened) {
            this.opened = true;
            this.uri = dataSpec.uri;
            // Without fallback the listener hears about the open before any lookup. With fallback
            // it is told only once a cache stream has been accepted.
            if (!this.fallbackEnabled) {
                EventSink3<DataSource2> eventSink3 = this.listener;
                if (eventSink3 != null) {
                    ((ForkedPlayerAdapter) eventSink3).handleEvent(this, dataSpec);
                }
            }
            // The request may be null. In that case both lookups are skipped and the original
            // dataSpec goes upstream unchanged.
            this.cacheRequest = zzayn.forUri(dataSpec.uri);
            if (!AppSettings2.instance.settings.get(Flags.ASYNC_CACHE_OPEN).booleanValue()) {
                // Synchronous cache lookup
                zzayk cacheEntry;
                if (this.cacheRequest != null) {
                    this.cacheRequest.length = dataSpec.length;
                    this.cacheRequest.cacheKey = AppUtils.nullToEmpty(this.key);
                    this.cacheRequest.flags = this.flags;
                    cacheEntry = AppComponents.instance.urlBuilder.lookup(this.cacheRequest);
                } else {
                    cacheEntry = null;
                }
                // Only an entry with an input stream is considered. Any other result drops through
                // to the upstream open below.
                if (cacheEntry != null && cacheEntry.hasInputStream()) {
                    this.cacheHit = cacheEntry.isCacheHit();
                    this.isFullyCached = cacheEntry.isFullyCached();
                    this.isExpired = cacheEntry.isExpired();
                    this.cachedLength = cacheEntry.getCachedLength();
                    this.cacheConnected = true;
                    if (!shouldFallBack()) {
                        this.cacheStream = cacheEntry.getInputStream();
                        if (this.fallbackEnabled) {
                            EventSink3<DataSource2> eventSink32 = this.listener;
                            if (eventSink32 != null) {
                                ((ForkedPlayerAdapter) eventSink32).handleEvent(this, dataSpec);
                            }
                        }
                        // When the cache stream is used, open returns -1 instead of a length from
                        // upstream.
                        return -1;
                    }
                }
            } else if (this.cacheRequest != null) {
                // Asynchronous cache lookup bounded by a timeout
                this.cacheRequest.length = dataSpec.length;
                this.cacheRequest.cacheKey = AppUtils.nullToEmpty(this.key);
                this.cacheRequest.flags = this.flags;
                // Live streams take their own timeout setting.
                long timeoutMs = this.cacheRequest.isLiveStream
                        ? AppSettings2.instance.settings.get(Flags.LIVE_CACHE_TIMEOUT_MS)
                        : AppSettings2.instance.settings.get(Flags.CACHE_TIMEOUT_MS);
                long now = AppComponents.instance.keyStore.wallClockMillis();
                Future<StreamSource> future = InitializationHelper.start(this.context, this.cacheRequest);
                boolean connected = false;
                try {
                    // Waits at most timeoutMs. A timeout or a failure cancels the future and falls
                    // through to the upstream open.
                    StreamSource cacheResult = (StreamSource) ((SettableFuture) future).get(timeoutMs, TimeUnit.MILLISECONDS);
                    connected = true;
                    this.cacheHit = cacheResult.seekable;
                    this.isFullyCached = cacheResult.lenient;
                    this.isExpired = cacheResult.eof;
                    this.cachedLength = cacheResult.length;
                    if (!shouldFallBack()) {
                        this.cacheStream = cacheResult.stream;
                        if (this.fallbackEnabled) {
                            EventSink3<DataSource2> eventSink33 = this.listener;
                            if (eventSink33 != null) {
                                ((ForkedPlayerAdapter) eventSink33).handleEvent(this, dataSpec);
                            }
                        }
                        return -1L;
                    }
                } catch (ExecutionException | TimeoutException e) {
                    ((CancelableFuture) future).cancel(true);
                } catch (InterruptedException e) {
                    ((CancelableFuture) future).cancel(true);
                    // Restores the interrupt flag so that code further up can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                } finally {
                    // Runs on every outcome, so cacheStats receives the elapsed time and whether a
                    // result arrived even when the lookup failed.
                    long elapsed = AppComponents.instance.keyStore.wallClockMillis() - now;
                    this.cacheStats.updatePosition(connected, elapsed);
                    this.cacheConnected = connected;
                    LogUtil.logVerbose(new StringBuilder(44).append("Cache connection took ").append(elapsed).append("ms").toString());
                }
            }
            DataSpec upstreamSpec;
            // Reached whenever no cache stream was accepted; cacheConnected is reset to false so
            // it does not stay set while upstream is read.
            this.cacheConnected = false;
            if (this.cacheRequest != null) {
                // Upstream is opened on the URL held by the cache request rather than the original
                // URI, keeping the original position, length and flags.
                upstreamSpec = new DataSpec(Uri.parse(this.cacheRequest.url), null, dataSpec.position, dataSpec.length, dataSpec.flags);
            } else {
                upstreamSpec = dataSpec;
            }
            return this.upstream.open(upstreamSpec);
        }
        throw new IOException("Attempt to open an already open CacheDataSource.");
    }

    @Override
    public final void close() throws IOException {
        if (this.opened) {
            this.opened = false;
            this.uri = null;
            // When a cache stream is open, only that stream is closed and its IOException is
            // swallowed. Upstream is closed only when no cache stream was used.
            InputStream inputStream = this.cacheStream;
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
                this.cacheStream = null;
                return;
            }
            this.upstream.close();
            return;
        }
        throw new IOException("Attempt to close an already closed CacheDataSource.");
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        if (!this.opened) {
            throw new IOException("Attempt to read closed CacheDataSource.");
        } else if (this.cacheStream != null) {
            read = this.cacheStream.read(buffer, offset, length);
        } else {
            read = this.upstream.read(buffer, offset, length);
        }
        // The listener counts bytes read under the same condition on which open notified it:
        // fallback disabled, or reading from the cache. The raw result is passed on, including -1
        // at end of stream.
        if (!this.fallbackEnabled || this.cacheStream != null) {
            EventSink3<DataSource2> eventSink3 = this.listener;
            if (eventSink3 != null) {
                ((ForkedPlayerAdapter) eventSink3).addBufferedPosition(read);
            }
        }
        return read;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
