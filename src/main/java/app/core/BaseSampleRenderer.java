/*
 * Base for a track renderer that pulls samples from the sample queue of a SampleStreamWrapper's
 * ProgressiveMediaPeriod and leaves decoding to subclasses through the abstract on* hooks. An int
 * state moves from 0 to 1 in replaceStream, from 1 to 2 in stop, from 2 back to 1 in
 * maybeThrowStreamError and from 1 to 0 in resetPosition, and checkState guards each move.
 * readSource is the one read path. It hands back a format, a filled buffer or nothing, copies a
 * sample's encryption header into the buffer's crypto info and shifts timestamps by streamOffset.
 * The readEndOfStream and streamIsFinal flags together decide when end of stream is reported to
 * the caller.
 */
package app.core;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.zzanm;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class BaseSampleRenderer implements MediaRenderer {
    /**
     * Written only by setState; nothing in this class reads it.
     */
    public int index;
    /**
     * Attached by enable and cleared by resetPosition; readSource and reset dereference it, so
     * they must not run while it is null.
     */
    public SampleStreamWrapper stream;
    public SingletonKey formats;
    public boolean readEndOfStream;
    /**
     * 0 when detached, 1 after replaceStream, 2 after stop.
     */
    public int state;
    /**
     * Added to every buffer timestamp and to every finite format subsampleOffsetUs that readSource
     * returns.
     */
    public long streamOffset;
    /**
     * Set by disable and cleared by start and resetPosition; while it is set, enable fails its
     * state check and end of stream can be reported as -4.
     */
    public boolean streamIsFinal;
    public final int trackType;

    public BaseSampleRenderer(int i) {
        this.trackType = i;
        // Starts true, so isEnded reports true until start or enable clears the flag.
        this.readEndOfStream = true;
    }

    public abstract void onStopped();

    public abstract void onStarted();

    public abstract void onReset();

    @Override
    public final boolean isEnded() {
        return this.readEndOfStream;
    }

    public abstract void onEnabled(boolean z);

    @Override
    public MediaClock getMediaClock() {
        // No clock by default; subclasses may override this.
        return null;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final BaseSampleRenderer getCapabilities() {
        return this;
    }

    @Override
    public final SampleStreamWrapper getStream() {
        return this.stream;
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return this.streamIsFinal;
    }

    @Override
    public final void setState(int i) {
        this.index = i;
    }

    @Override
    public final void start(long j) throws WrappedException2 {
        // Clears both end flags before the hook runs, so a renderer that had ended can be read
        // again from position j.
        this.streamIsFinal = false;
        this.readEndOfStream = false;
        onPositionReset(j, false);
    }

    public void onStreamChanged(zzanm[] trackFormats, long j) {
    }

    public abstract void onPositionReset(long j, boolean z) throws WrappedException2;

    @Override
    public final void enable(zzanm[] trackFormats, SampleStreamWrapper sampleStreamWrapper, long j) {
        // A new stream cannot be attached once disable has marked the current one final, until
        // start or resetPosition clears that mark.
        ParcelReader.checkState(!this.streamIsFinal);
        this.stream = sampleStreamWrapper;
        this.readEndOfStream = false;
        // The offset is stored before the hook runs, so onStreamChanged and any later reads see
        // the new value.
        this.streamOffset = j;
        onStreamChanged(trackFormats, this.streamOffset);
    }

    @Override
    public final void maybeThrowStreamError() {
        ParcelReader.checkState(this.state == 2);
        this.state = 1;
        onStopped();
    }

    @Override
    public final void replaceStream(SingletonKey singletonKey, zzanm[] trackFormats, SampleStreamWrapper sampleStreamWrapper, long j, boolean z, long j2) throws WrappedException2 {
        // Allowed only from state 0. Order matters: onEnabled runs before the stream is attached,
        // and onPositionReset runs last, once the stream and the offset j2 are in place.
        ParcelReader.checkState(this.state == 0);
        this.formats = singletonKey;
        this.state = 1;
        onEnabled(z);
        enable(trackFormats, sampleStreamWrapper, j2);
        onPositionReset(j, z);
    }

    @Override
    public final void stop() {
        ParcelReader.checkState(this.state == 1);
        this.state = 2;
        onStarted();
    }

    @Override
    public final void reset() throws IOException {
        SampleStreamWrapper sampleStreamWrapper = this.stream;
        // Rethrows any failure that the period's loader has recorded; Integer.MIN_VALUE is passed
        // through as is.
        sampleStreamWrapper.mediaPeriod.loader.throwIfFailed(Integer.MIN_VALUE);
    }

    @Override
    public final void disable() {
        this.streamIsFinal = true;
    }

    @Override
    public final void resetPosition() {
        // Allowed only from state 1; drops the stream and clears streamIsFinal so that a later
        // enable can pass its check.
        ParcelReader.checkState(this.state == 1);
        this.state = 0;
        this.stream = null;
        this.streamIsFinal = false;
        onReset();
    }

    // Returns -5 when a format was read, -4 when a buffer was read and -3 when nothing was read.
    public final int readSource(AdRequestHolder2 formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
        SampleStreamWrapper sampleStreamWrapper = this.stream;
        ProgressiveMediaPeriod progressiveMediaPeriod = sampleStreamWrapper.mediaPeriod;
        int trackIndex = sampleStreamWrapper.trackIndex;
        int status;
        // Nothing is read while the period has a discontinuity pending or a seek pending; -3 is
        // returned.
        if (!progressiveMediaPeriod.discontinuityPending && !progressiveMediaPeriod.hasPendingSeek()) {
            SampleQueue2 module = progressiveMediaPeriod.sampleQueues.valueAt(trackIndex);
            boolean finished = progressiveMediaPeriod.finished;
            long lastSeekPositionUs = progressiveMediaPeriod.lastSeekPositionUs;
            SampleQueue sampleQueue = module.queue;
            zzanm lastFormat = module.lastFormat;
            PendingRequest3 sampleInfo = module.sampleInfo;
            int result;
            // The queue's read index, count and parallel arrays are read and advanced under the
            // queue's own monitor, so they stay consistent with one another.
            synchronized (sampleQueue) {
                if (sampleQueue.hasSamples()) {
                    // A buffer is given out only when no format is demanded and the sample's
                    // format is the very same object as the last format returned (a reference
                    // comparison); otherwise the format is returned first with -5.
                    if (!formatRequired && sampleQueue.formatArray[sampleQueue.readIndex] == lastFormat) {
                        if (buffer.data != null) {
                            int readIndex = sampleQueue.readIndex;
                            long timeUs = buffer.timestampUs = sampleQueue.sizeArray[readIndex];
                            buffer.flags = sampleQueue.flagsArray[readIndex];
                            // count is later used as the number of bytes to copy, and timestamp as
                            // the absolute position those bytes are read from.
                            sampleInfo.count = sampleQueue.offsetArray[readIndex];
                            sampleInfo.timestamp = sampleQueue.timeArray[readIndex];
                            sampleInfo.payload = sampleQueue.dataArray[readIndex];
                            sampleQueue.largestQueued = Math.max(sampleQueue.largestQueued, timeUs);
                            int remaining = --sampleQueue.sampleCount;
                            int nextIndex = sampleQueue.readIndex + 1;
                            sampleQueue.readIndex = nextIndex;
                            sampleQueue.readPosition++;
                            // The arrays form a ring, so the read index wraps: with a capacity of
                            // 1000, index 999 advances to 0.
                            if (nextIndex == sampleQueue.capacity) {
                                sampleQueue.readIndex = 0;
                                nextIndex = 0;
                            }
                            // If samples remain, the next read position is the next sample's
                            // stored position. Otherwise it is the end of this sample: a sample at
                            // 5000 with 300 bytes gives 5300.
                            sampleInfo.nextOffset = remaining > 0
                                    ? sampleQueue.timeArray[nextIndex]
                                    : sampleInfo.timestamp + sampleInfo.count;
                            result = -4;
                        } else {
                            result = -3;
                        }
                    } else {
                        formatHolder.request = sampleQueue.formatArray[sampleQueue.readIndex];
                        result = -5;
                    }
                } else if (!finished) {
                    zzanm pendingFormat = sampleQueue.pendingFormat;
                    if (pendingFormat != null && (formatRequired || pendingFormat != lastFormat)) {
                        formatHolder.request = pendingFormat;
                        result = -5;
                    } else {
                        result = -3;
                    }
                } else {
                    // An empty queue that is finished yields a buffer carrying only flag 4, which
                    // is the end-of-stream flag checked below.
                    buffer.flags = 4;
                    result = -4;
                }
            }
            if (result == -5) {
                // Recording the returned format lets the next read with that same format object
                // yield a buffer instead of the format again.
                module.lastFormat = formatHolder.request;
                status = -5;
            } else if (result == -4) {
                if (!buffer.isEndOfStream()) {
                    if (buffer.timestampUs < lastSeekPositionUs) {
                        // Buffers timestamped before the last seek position get the top flag bit
                        // set.
                        buffer.flags |= 0x80000000;
                    }
                    if (buffer.hasFlag(1073741824)) {
                        // The sample starts with its encryption data.
                        PendingRequest3 extras = module.sampleInfo;
                        long sampleOffset = extras.timestamp;
                        module.scratch.reset(1);
                        module.readData(sampleOffset, module.scratch.data, 1);
                        long position = sampleOffset + 1L;
                        // In the signal byte, the top bit says whether a subsample table follows
                        // and the low seven bits give the IV length: 0x88 gives 128 and 8.
                        byte signalByte = module.scratch.data[0];
                        int subsampleEncryption = signalByte & 0x80;
                        int ivSize = signalByte & 0x7f;
                        CryptoBuffers cryptoInfo = buffer.decoderInput;
                        if (cryptoInfo.iv == null) {
                            cryptoInfo.iv = new byte[16];
                        }
                        module.readData(position, cryptoInfo.iv, ivSize);
                        position += ivSize;
                        int subsampleCount;
                        // With the table bit set, the subsample count is read as an unsigned
                        // 16-bit value; without it, the whole sample is one subsample.
                        if (subsampleEncryption != 0) {
                            module.scratch.reset(2);
                            module.readData(position, module.scratch.data, 2);
                            position += 2L;
                            subsampleCount = module.scratch.readUnsignedShort();
                        } else {
                            subsampleCount = 1;
                        }
                        CryptoBuffers holder = buffer.decoderInput;
                        int[] clearDataSizes = holder.numBytesOfClearData;
                        // The existing arrays are reused when they already hold enough entries.
                        if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                            clearDataSizes = new int[subsampleCount];
                        }
                        int[] encryptedDataSizes = holder.numBytesOfEncryptedData;
                        if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                            encryptedDataSizes = new int[subsampleCount];
                        }
                        if (subsampleEncryption != 0) {
                            // Each table entry takes 6 bytes, an unsigned 16-bit clear size
                            // followed by a 32-bit encrypted size, so 3 subsamples need 18 bytes.
                            int subsampleDataLength = subsampleCount * 6;
                            module.scratch.reset(subsampleDataLength);
                            module.readData(position, module.scratch.data, subsampleDataLength);
                            position += (long) subsampleDataLength;
                            module.scratch.setPosition(0);
                            for (int i = 0; i < subsampleCount; i++) {
                                clearDataSizes[i] = module.scratch.readUnsignedShort();
                                encryptedDataSizes[i] = module.scratch.readUnsignedIntAsInt();
                            }
                        } else {
                            // With no table, everything after the header counts as encrypted: a
                            // 1000-byte sample with a 9-byte header (1 signal byte plus an 8-byte
                            // IV) gives 991.
                            clearDataSizes[0] = 0;
                            encryptedDataSizes[0] = extras.count - (int) (position - extras.timestamp);
                        }
                        SampleCryptoData cryptoData = extras.payload;
                        CryptoBuffers target = buffer.decoderInput;
                        byte[] key = cryptoData.key;
                        byte[] iv = target.iv;
                        target.numSubSamples = subsampleCount;
                        target.numBytesOfClearData = clearDataSizes;
                        target.numBytesOfEncryptedData = encryptedDataSizes;
                        target.key = key;
                        target.iv = iv;
                        target.mode = 1;
                        int sdkInt = Equality.SDK_INT;
                        // The same values are mirrored into the framework MediaCodec.CryptoInfo on
                        // API 16 and above, and on API 24 and above its pattern is set to (0, 0).
                        if (sdkInt >= 16) {
                            MediaCodec.CryptoInfo frameworkCryptoInfo = target.cryptoInfo;
                            frameworkCryptoInfo.numSubSamples = subsampleCount;
                            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
                            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
                            frameworkCryptoInfo.key = key;
                            frameworkCryptoInfo.iv = iv;
                            frameworkCryptoInfo.mode = 1;
                            if (sdkInt >= 24) {
                                CryptoInfoHolder patternHolder = target.patternHolder;
                                patternHolder.pattern.set(0, 0);
                                patternHolder.info.setPattern(patternHolder.pattern);
                            }
                        }
                        long extrasOffset = extras.timestamp;
                        // The header length is consumed here, moving the read position forward and
                        // shrinking the size, so the copy below takes only the payload.
                        int bytesRead = (int) (position - extrasOffset);
                        extras.timestamp = extrasOffset + bytesRead;
                        extras.count -= bytesRead;
                    }
                    int size = module.sampleInfo.count;
                    ByteBuffer data = buffer.data;
                    if (data == null) {
                        buffer.ensureCapacity(size);
                        throw null;
                    }
                    int capacity = data.capacity();
                    int requiredCapacity = buffer.data.position() + size;
                    if (capacity < requiredCapacity) {
                        buffer.ensureCapacity(requiredCapacity);
                        throw null;
                    }
                    PendingRequest3 extras = module.sampleInfo;
                    long absolutePosition = extras.timestamp;
                    ByteBuffer target = buffer.data;
                    int remaining = extras.count;
                    module.ensureReadAllocation(absolutePosition);
                    // Sample bytes may span several linked 65536-byte allocations. At position
                    // 65530 with 20 bytes left, 6 are copied, the spent allocation is released to
                    // the allocator, and 14 come from the next node.
                    while (remaining > 0) {
                        int positionInAllocation = (int) (absolutePosition - module.readAllocation.start);
                        int toCopy = Math.min(remaining, 65536 - positionInAllocation);
                        Allocation allocation = module.readAllocation.buffer;
                        target.put(allocation.data, positionInAllocation, toCopy);
                        absolutePosition += (long) toCopy;
                        remaining -= toCopy;
                        if (absolutePosition == module.readAllocation.end) {
                            module.allocator.release(allocation);
                            MemoryChunk node = module.readAllocation;
                            node.buffer = null;
                            module.readAllocation = node.next;
                        }
                    }
                    // Moves the read allocation to where the next sample starts.
                    module.ensureReadAllocation(module.sampleInfo.nextOffset);
                }
                status = -4;
            } else {
                status = -3;
            }
        } else {
            status = -3;
        }
        if (status == -4) {
            // readEndOfStream is always set here, but -4 reaches the caller only once the stream
            // is final; before that the caller gets -3.
            if (buffer.isEndOfStream()) {
                this.readEndOfStream = true;
                if (this.streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // A sample at 1000 with a streamOffset of 5000 comes out at 6000.
            buffer.timestampUs += this.streamOffset;
        } else if (status == -5) {
            zzanm format = formatHolder.request;
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE is kept unchanged; any other subsampleOffsetUs is shifted by
            // streamOffset in a new format copy.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                long offset = this.streamOffset;
                formatHolder.request = new zzanm(format.id, format.containerMimeType, format.sampleMimeType, format.codecString, format.bitrate, format.maxInputSize,
                        format.width, format.height, format.frameRate, format.rotationDegrees, format.pixelWidthHeightRatio, format.projectionData, format.stereoMode,
                        format.colorInfo, format.channelCount, format.sampleRate, format.pcmEncoding, format.encoderDelay, format.encoderPadding, format.selectionFlags,
                        format.language, format.accessibilityChannel, subsampleOffsetUs + offset, format.initializationData, format.drmInitData, format.metadata);
                return -5;
            }
        }
        return status;
    }
}
