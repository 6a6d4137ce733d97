package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Wrapper class for the core headers of a cache entry as written
 * to disk.
 */
public final class CacheHeader {
    /** The size of the data identified by this CacheHeader. (This is not
     * read from disk.) */
    public long size;

    /** The key that identifies the cache entry. */
    public final String key;

    /** ETag of the entry, or null if it was empty. */
    public final String etag;

    /** Server date of this entry. */
    public final long serverDate;

    /** The last modified date for the requested object. */
    public final long lastModified;

    /** TTL for this record. */
    public final long ttl;

    /** Soft TTL for this record. */
    public final long softTtl;

    /** Headers stored with this cache entry. */
    public final List<HeaderPair> responseHeaders;

    public CacheHeader(String key, String etag, long serverDate, long lastModified, long ttl, long softTtl,
            List<HeaderPair> responseHeaders) {
        this.key = key;
        this.etag = ("".equals(etag)) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.responseHeaders = responseHeaders;
    }

    /**
     * Instantiates a new CacheHeader object
     * @param key The key that identifies the cache entry
     * @param entry The cache entry to use to populate this header
     */
    public CacheHeader(String key, HttpResponseData2 entry) {
        this(key, entry.etag, entry.serverTime, entry.expiresAt, entry.hardTtl, entry.softTtl,
                entry.cookies != null ? entry.cookies : toHeaders(entry.responseHeaders));
    }

    /**
     * Reads the header off of a stream and returns a CacheHeader object.
     * @param is The stream to read from.
     * @throws IOException if fails to read header
     */
    public static CacheHeader readHeader(CacheInputStream is) throws IOException {
        int magic = DiskCache.readInt(is);
        if (magic != 538247942) {
            throw new IOException();
        }
        String key = DiskCache.readString(is);
        String etag = DiskCache.readString(is);
        long serverDate = DiskCache.readLong(is);
        long lastModified = DiskCache.readLong(is);
        long ttl = DiskCache.readLong(is);
        long softTtl = DiskCache.readLong(is);
        int headerCount = DiskCache.readInt(is);
        if (headerCount < 0) {
            throw new IOException(StringConcat.concat(31, "readHeaderList size=", headerCount));
        }
        List<HeaderPair> responseHeaders = headerCount == 0
                ? Collections.<HeaderPair>emptyList()
                : new ArrayList<HeaderPair>();
        for (int i = 0; i < headerCount; i++) {
            String name = DiskCache.readString(is).intern();
            String value = DiskCache.readString(is).intern();
            responseHeaders.add(new HeaderPair(name, value));
        }

        return new CacheHeader(key, etag, serverDate, lastModified, ttl, softTtl, responseHeaders);
    }

    /**
     * Converts headers map to list
     */
    private static List<HeaderPair> toHeaders(Map<String, String> headers) {
        List<HeaderPair> result = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            result.add(new HeaderPair(entry.getKey(), entry.getValue()));
        }
        return result;
    }
}
