/*
 * Reads queued sample bytes out of a linked chain of MemoryChunk nodes, each backed by an
 * Allocation pooled from a shared Allocator. On the write side, preAppend makes sure the current
 * node has storage and says how much fits, and advanceReadHead then records the bytes written and
 * moves to the next node. On the read side, readSampleData parses the optional encryption header
 * and size prefix at a position, then copies the payload into a decoder input buffer through
 * readData and readIntoBuffer. trimTo returns nodes that lie wholly before a position to the
 * allocator.
 */
package app.core;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class SampleReader {
    public final Allocator allocator;
    public final ByteReader scratch;
    public MemoryChunk readHead;
    public MemoryChunk writeHead;
    public MemoryChunk readAllocationNode;
    public long totalBytesWritten;

    /**
     * All three node references start at one shared node at position 0, so the chain begins empty
     * with reading and writing at the same place.
     */
    public SampleReader(Allocator allocator) {
        this.allocator = allocator;
        this.scratch = new ByteReader(32);
        MemoryChunk memoryChunk = new MemoryChunk(0L);
        this.readHead = memoryChunk;
        this.writeHead = memoryChunk;
        this.readAllocationNode = memoryChunk;
    }

    /**
     * Uses streamHolder.timestamp as the absolute read position and streamHolder.count as the
     * bytes left in the sample, and advances both past every header it consumes. It returns the
     * node where reading stopped so the caller can resume there.
     */
    public static MemoryChunk readSampleData(MemoryChunk memoryChunk, DecoderInputBuffer2 decoderInputBuffer, PendingRequest3 streamHolder, ByteReader scratchBuffer) {
        MemoryChunk node2;
        if (decoderInputBuffer.hasFlag(1073741824)) {
            long offset = streamHolder.timestamp;
            scratchBuffer.reset(1);
            MemoryChunk node = readData(memoryChunk, offset, scratchBuffer.data, 1);
            long ivOffset = offset + 1;
            // Header byte layout: the top bit flags subsample encryption and the low 7 bits give
            // the IV length, e.g. 0x88 gives subsample encryption with an 8-byte IV.
            byte b = scratchBuffer.data[0];
            boolean subsampleEncryption = (b & 128) != 0;
            int ivSize = b & 127;
            // The 16-byte key array is reused and zeroed, so an IV shorter than 16 bytes leaves
            // zeros in the remaining bytes.
            if (decoderInputBuffer.cryptoInfo.key == null) {
                decoderInputBuffer.cryptoInfo.key = new byte[16];
            } else {
                Arrays.fill(decoderInputBuffer.cryptoInfo.key, (byte) 0);
            }
            MemoryChunk node2A = readData(node, ivOffset, decoderInputBuffer.cryptoInfo.key, ivSize);
            long position = ivOffset + ((long) ivSize);
            int iReadUnsignedShort;
            if (subsampleEncryption) {
                scratchBuffer.reset(2);
                node2 = readData(node2A, position, scratchBuffer.data, 2);
                position += 2;
                iReadUnsignedShort = scratchBuffer.readUnsignedShort();
            } else {
                node2 = node2A;
                iReadUnsignedShort = 1;
            }
            int[] numBytesOfClearData = decoderInputBuffer.cryptoInfo.numBytesOfClearData;
            // Existing clear and encrypted count arrays are reused when they hold at least one
            // entry per subsample; otherwise new ones are allocated.
            int[] securityValue = numBytesOfClearData == null || numBytesOfClearData.length < iReadUnsignedShort ? new int[iReadUnsignedShort] : numBytesOfClearData;
            int[] numBytesOfEncryptedData = decoderInputBuffer.cryptoInfo.numBytesOfEncryptedData;
            int[] securityValue2 = numBytesOfEncryptedData == null || numBytesOfEncryptedData.length < iReadUnsignedShort ? new int[iReadUnsignedShort] : numBytesOfEncryptedData;
            if (subsampleEncryption) {
                // Each subsample entry is 6 bytes, a 2-byte clear count then a 4-byte encrypted
                // count, so 3 subsamples read 18 bytes.
                int i = iReadUnsignedShort * 6;
                scratchBuffer.reset(i);
                node2 = readData(node2, position, scratchBuffer.data, i);
                position += i;
                scratchBuffer.setPosition(0);
                for (int i2 = 0; i2 < iReadUnsignedShort; i2++) {
                    securityValue[i2] = scratchBuffer.readUnsignedShort();
                    securityValue2[i2] = scratchBuffer.readUnsignedIntAsInt();
                }
            } else {
                securityValue[0] = 0;
                // Without subsample data, the whole rest of the sample is one encrypted run: with
                // count 1000 and a 1-byte flag plus 8-byte IV consumed, that is 0 clear and 991
                // encrypted bytes.
                securityValue2[0] = streamHolder.count - ((int) (position - streamHolder.timestamp));
            }
            SampleCryptoData populateSecurityData = streamHolder.payload;
            int i3 = BuildInfo.sdkInt;
            byte[] iv = decoderInputBuffer.cryptoInfo.key;
            decoderInputBuffer.cryptoInfo.numBytesOfClearData = securityValue;
            decoderInputBuffer.cryptoInfo.numBytesOfEncryptedData = securityValue2;
            decoderInputBuffer.cryptoInfo.key = iv;
            MediaCodec.CryptoInfo frameworkCryptoInfo = decoderInputBuffer.cryptoInfo.cryptoInfo;
            frameworkCryptoInfo.numSubSamples = iReadUnsignedShort;
            frameworkCryptoInfo.numBytesOfClearData = securityValue;
            frameworkCryptoInfo.numBytesOfEncryptedData = securityValue2;
            // The key and mode come from the stream's SampleCryptoData, while the IV comes from
            // the bytes just read.
            frameworkCryptoInfo.key = populateSecurityData.key;
            frameworkCryptoInfo.iv = iv;
            frameworkCryptoInfo.mode = populateSecurityData.mode;
            // Encryption patterns are only supported from API 24 on.
            if (i3 >= 24) {
                CryptoInfoHolder patternHolder = decoderInputBuffer.cryptoInfo.patternHolder;
                Objects.requireNonNull(patternHolder);
                patternHolder.pattern.set(populateSecurityData.encryptedBlocks, populateSecurityData.clearBlocks);
                patternHolder.info.setPattern(patternHolder.pattern);
            }
            // Everything consumed since the sample start (flag byte, IV, subsample table) is moved
            // out of the position and remaining count, so the payload reads below start at the
            // data.
            int bytesRead = (int) (position - streamHolder.timestamp);
            streamHolder.timestamp += bytesRead;
            streamHolder.count -= bytesRead;
        } else {
            node2 = memoryChunk;
        }
        if (decoderInputBuffer.hasFlag(268435456)) {
            // This flag means a 4-byte size prefix. That many bytes go into data, and whatever is
            // left of the sample goes into supplementalData, which is cleared and reused when its
            // capacity is large enough and reallocated otherwise.
            scratchBuffer.reset(4);
            MemoryChunk node3 = readData(node2, streamHolder.timestamp, scratchBuffer.data, 4);
            int sampleSize = scratchBuffer.readUnsignedIntAsInt();
            streamHolder.timestamp += 4;
            streamHolder.count -= 4;
            decoderInputBuffer.ensureSpaceForWrite(sampleSize);
            MemoryChunk node4 = readIntoBuffer(node3, streamHolder.timestamp, decoderInputBuffer.data, sampleSize);
            streamHolder.timestamp += sampleSize;
            int remaining = streamHolder.count - sampleSize;
            streamHolder.count = remaining;
            ByteBuffer supplementalData = decoderInputBuffer.supplementalData;
            if (supplementalData != null && supplementalData.capacity() >= remaining) {
                ((Buffer) decoderInputBuffer.supplementalData).clear();
            } else {
                decoderInputBuffer.supplementalData = ByteBuffer.allocate(remaining);
            }
            return readIntoBuffer(node4, streamHolder.timestamp, decoderInputBuffer.supplementalData, streamHolder.count);
        }
        decoderInputBuffer.ensureSpaceForWrite(streamHolder.count);
        return readIntoBuffer(node2, streamHolder.timestamp, decoderInputBuffer.data, streamHolder.count);
    }

    /**
     * Skips nodes that end at or before position, then copies across node boundaries. For example,
     * with a node ending at 65536, position 65530 and length 10, it copies 6 bytes from that node
     * and 4 from the next. The chain must already hold position + length bytes.
     */
    public static MemoryChunk readData(MemoryChunk memoryChunk, long position, byte[] target, int length) {
        while (position >= memoryChunk.end) {
            memoryChunk = memoryChunk.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int iMin = Math.min(remaining, (int) (memoryChunk.end - position));
            System.arraycopy(memoryChunk.buffer.data, memoryChunk.offsetOf(position), target, length - remaining, iMin);
            remaining -= iMin;
            position += (long) iMin;
            if (position == memoryChunk.end) {
                memoryChunk = memoryChunk.next;
            }
        }
        return memoryChunk;
    }

    /**
     * Same walk as readData, but puts the bytes into a ByteBuffer, which advances that buffer's
     * position by length.
     */
    public static MemoryChunk readIntoBuffer(MemoryChunk memoryChunk, long position, ByteBuffer byteBuffer, int length) {
        while (position >= memoryChunk.end) {
            memoryChunk = memoryChunk.next;
        }
        while (length > 0) {
            int iMin = Math.min(length, (int) (memoryChunk.end - position));
            byteBuffer.put(memoryChunk.buffer.data, memoryChunk.offsetOf(position), iMin);
            length -= iMin;
            position += (long) iMin;
            if (position == memoryChunk.end) {
                memoryChunk = memoryChunk.next;
            }
        }
        return memoryChunk;
    }

    /**
     * A position of -1 means there is nothing to discard.
     */
    public final void trimTo(long position) {
        if (position != -1) {
            // Each node that ends at or before position goes back to the allocator through its
            // one-element array while holding the allocator lock, and is then cleared and unlinked
            // from the chain.
            while (position >= this.readHead.end) {
                Allocator allocator = this.allocator;
                Allocation allocation = this.readHead.buffer;
                synchronized (allocator) {
                    Allocation[] allocationArr = allocator.singleAllocation;
                    allocationArr[0] = allocation;
                    allocator.release(allocationArr);
                }
                this.readHead.buffer = null;
                MemoryChunk memoryChunk = this.readHead;
                this.readHead = memoryChunk.next;
                memoryChunk.next = null;
            }
            // Keeps writeHead from pointing at a node that has just been released.
            if (this.writeHead.start < this.readHead.start) {
                this.writeHead = this.readHead;
            }
        }
    }

    /**
     * Call after writing the bytes allowed by preAppend; on reaching the current node's end it
     * moves to the next node, which preAppend linked in.
     */
    public final void advanceReadHead(int length) {
        this.totalBytesWritten += (long) length;
        if (this.totalBytesWritten == this.readAllocationNode.end) {
            this.readAllocationNode = this.readAllocationNode.next;
        }
    }

    /**
     * When the current node has no storage yet, it takes a pooled Allocation or a new 65536-byte
     * one under the allocator lock, and links a fresh node starting at this node's end. It returns
     * length capped at the bytes left before the node's end, e.g. end 65536 with 65000 written and
     * length 1000 returns 536.
     */
    public final int preAppend(int length) {
        Allocation allocationA;
        if (!this.readAllocationNode.released) {
            Allocator allocator = this.allocator;
            synchronized (allocator) {
                allocator.allocatedCount++;
                if (allocator.availableCount > 0) {
                    Allocation[] allocationArr = allocator.availableAllocations;
                    int i2 = allocator.availableCount - 1;
                    allocator.availableCount = i2;
                    allocationA = allocationArr[i2];
                    Objects.requireNonNull(allocationA);
                    allocationArr[i2] = null;
                } else {
                    allocationA = new Allocation(new byte[65536]);
                }
            }
            MemoryChunk memoryChunk = new MemoryChunk(this.readAllocationNode.end);
            this.readAllocationNode.buffer = allocationA;
            this.readAllocationNode.next = memoryChunk;
            this.readAllocationNode.released = true;
        }
        return Math.min(length, (int) (this.readAllocationNode.end - this.totalBytesWritten));
    }
}
