// Stand-in for the ads SDK's ad payload parcel zzayk.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/** The SDK's ad payload parcel: the fields its creator reads. */
public class zzayk {
    public ParcelFileDescriptor descriptor;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long longValue;
    public final boolean thirdFlag;

    public zzayk(ParcelFileDescriptor descriptor, boolean firstFlag, boolean secondFlag, long longValue, boolean thirdFlag) {
        this.descriptor = descriptor;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.longValue = longValue;
        this.thirdFlag = thirdFlag;
    }

    /** Whether the payload's file can still be read. */
    public synchronized boolean hasInputStream() {
        return descriptor != null;
    }

    /** The payload's file as a stream, which closes the file when it is closed; it can be taken once. */
    public synchronized InputStream getInputStream() {
        if (descriptor == null) {
            return null;
        }
        InputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
        descriptor = null;
        return stream;
    }

    /** Whether the entry was found in the cache. */
    public boolean isCacheHit() {
        return firstFlag;
    }

    /** Whether the whole entry is in the cache. */
    public boolean isFullyCached() {
        return secondFlag;
    }

    /** The cached byte count. */
    public long getCachedLength() {
        return longValue;
    }

    /** Whether the entry has expired. */
    public boolean isExpired() {
        return thirdFlag;
    }
}
