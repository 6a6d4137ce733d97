/*
 * Keeps one track's samples in two parts: the bytes in a SampleReader chain of allocator chunks,
 * and each sample's time, flags and position in a SampleQueue. readAllocation is a read cursor
 * into that chain. ensureReadAllocation and readData only ever move it forward. Every method that
 * touches the queue's fields holds the queue's own monitor, so reset, skipTo and
 * getLargestQueuedTimestampUs never see each other's changes half done.
 */
package app.core;

import com.google.android.gms.internal.ads.zzanm;

/**
 * The samples extracted for one track of a progressive period: their bytes in a SampleReader and
 * their timestamps, flags and formats in a SampleQueue.
 */
public final class SampleQueue2 {
    public final SampleReader data;
    public final SampleQueue queue;
    public final Allocator allocator;
    /** Where the sample being read sits in the byte chain. */
    public final PendingRequest3 sampleInfo = new PendingRequest3();
    public final ByteReader scratch = new ByteReader(32);
    /** The chunk that holds the next byte to read. */
    public MemoryChunk readAllocation;
    /** The format last handed to the reader of this track. */
    public zzanm lastFormat;
    public ProgressiveMediaPeriod listener;
    public boolean enabled;

    public SampleQueue2(Allocator allocator) {
        this.allocator = allocator;
        this.data = new SampleReader(allocator);
        this.queue = new SampleQueue();
        // The cursor starts at the reader's readHead, so the first read walks the chain from
        // there.
        this.readAllocation = data.readHead;
        this.enabled = true;
    }

    /** Moves the read chunk forward to the one holding absolutePosition. */
    public void ensureReadAllocation(long absolutePosition) {
        // A chunk covers positions below its end, so a position equal to end belongs to the next
        // chunk. The target must lie inside the chain: if it does not, next runs out and the loop
        // fails on null.
        while (absolutePosition >= readAllocation.end) {
            readAllocation = readAllocation.next;
        }
    }

    /** Copies length bytes starting at absolutePosition into target. */
    public void readData(long absolutePosition, byte[] target, int length) {
        // SampleReader.readData returns the chunk where the copy stopped. Storing it lets the next
        // read continue from there instead of walking the chain again.
        readAllocation = SampleReader.readData(readAllocation, absolutePosition, target, length);
    }

    /** The largest timestamp queued so far, or Long.MIN_VALUE when nothing is queued. */
    public long getLargestQueuedTimestampUs() {
        // This takes the same lock as reset and skipTo, so the value read is never one from
        // halfway through a reset.
        synchronized (queue) {
            return queue.lastTimestamp;
        }
    }

    /** Drops every queued sample and stops taking new ones until the next reset that enables. */
    public void disable() {
        reset(false);
    }

    /** Drops every queued sample; enable says whether the track takes samples afterwards. */
    public void reset(boolean enable) {
        synchronized (queue) {
            // Zeroing the count and indices empties the queue without clearing its arrays. Later
            // writes overwrite the old entries.
            queue.sampleCount = 0;
            queue.readIndex = 0;
            queue.writeIndex = 0;
            queue.readPosition = 0;
            queue.lastTimestamp = Long.MIN_VALUE;
            queue.waitingKeyFrame = true;
        }
        // enabled is written after the lock is released, not inside it.
        enabled = enable;
    }

    /**
     * Skips to the last key frame at or before timeUs. Returns false, skipping nothing, when timeUs
     * is before the first queued sample, past the last one (unless allowed) or has no key frame
     * before it.
     */
    public boolean skipTo(long timeUs, boolean allowTimeBeyondBuffer) {
        synchronized (queue) {
            // Timestamps sit in sizeArray, as SampleQueue.commit stores them.
            if (queue.sampleCount == 0 || timeUs < queue.sizeArray[queue.readIndex]
                    || (timeUs > queue.lastTimestamp && !allowTimeBeyondBuffer)) {
                // Example: with queued times 100 to 400, a timeUs of 50 fails here, and so does
                // 500 unless allowTimeBeyondBuffer is set.
                return false;
            }
            int keyFrameOffset = -1;
            // The loop walks the ring from readIndex and stops at the first time past timeUs. It
            // remembers the last key frame seen. Example: times 0, 33, 66, 100 with key frames at
            // 0 and 66 and timeUs 80 give keyFrameOffset 2.
            for (int i = 0; i < queue.sampleCount; i++) {
                // The index wraps around the ring. Example: capacity 8, readIndex 6 and i = 3 give
                // index 1.
                int index = (queue.readIndex + i) % queue.capacity;
                if (queue.sizeArray[index] > timeUs) {
                    break;
                }
                // Bit 1 of a sample's flags marks it as a key frame.
                if ((queue.flagsArray[index] & 1) != 0) {
                    keyFrameOffset = i;
                }
            }
            if (keyFrameOffset == -1) {
                return false;
            }
            // readIndex, sampleCount and readPosition all move by the same offset, so the samples
            // that are skipped are no longer counted as queued.
            queue.readIndex = (queue.readIndex + keyFrameOffset) % queue.capacity;
            queue.sampleCount -= keyFrameOffset;
            queue.readPosition += keyFrameOffset;
            return true;
        }
    }
}
