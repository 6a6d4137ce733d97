/*
 * Reads, skips and peeks a byte stream for an extractor. Peeked bytes are kept in peekBuffer,
 * starting at the read position. peekBufferLength counts them and peekBufferPosition is the peek
 * head within them, so getPeekPosition is position plus that offset. Reads and skips drain kept
 * bytes before asking the source, consume them up to their length whatever the peek head, and
 * reset the head to the read position. Only reads and skips move position; peeks never do.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * An {@link Input} over a {@link ReadableSource} that keeps peeked bytes in a buffer, so that an
 * extractor can look ahead and then read the same bytes. Read failures of the source are thrown
 * as {@link UncheckedIOException}, since the Input methods declare none.
 */
public final class DefaultInput implements Input {
    /**
     * A resized peek buffer keeps 64 KiB to 512 KiB free past what is needed, and one left with
     * more than 512 KiB spare after a read is shrunk.
     */
    private static final int PEEK_MIN_FREE_SPACE_AFTER_RESIZE = 64 * 1024;
    private static final int PEEK_MAX_FREE_SPACE = 512 * 1024;
    private static final int SCRATCH_SPACE_SIZE = 4096;

    public final ReadableSource source;
    public final long streamLength;
    public long position;
    private final byte[] scratchSpace = new byte[SCRATCH_SPACE_SIZE];
    /**
     * Invariant: 0 <= peekBufferPosition <= peekBufferLength <= peekBuffer.length; bytes past
     * peekBufferLength are stale.
     */
    private byte[] peekBuffer = new byte[PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
    private int peekBufferPosition;
    private int peekBufferLength;

    /** position is where the source is at now; length the stream length, or -1 when unknown. */
    public DefaultInput(ReadableSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.streamLength = length;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        // When any bytes are kept, only those are returned, possibly fewer than length even if the
        // source has more. The source is asked only when none are kept, and -1 from it means end
        // of input.
        int bytesRead = readFromPeekBuffer(target, offset, length);
        if (bytesRead == 0) {
            bytesRead = readFromSource(target, offset, length, 0, true);
        }
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    /** Reads length bytes; false when the input ended before any was read and allowEndOfInput. */
    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        // Each readFromSource call returns the running total, so the loop stops at length or on
        // -1. An end after some bytes were read throws, even when allowEndOfInput is set.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromSource(target, offset, length, bytesRead, allowEndOfInput);
        }
        commitBytesRead(bytesRead);
        return bytesRead != -1;
    }

    @Override
    public boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return readFully(target, offset, length, allowEndOfInput);
    }

    @Override
    public void readFully(byte[] target, int offset, int length) {
        readFully(target, offset, length, false);
    }

    /** Skips up to length bytes, at least one unless the input ended. */
    @Override
    public void skip(int length) {
        int bytesSkipped = skipFromPeekBuffer(length);
        if (bytesSkipped == 0) {
            // At most 4096 bytes come from the source per call; they are read into scratchSpace
            // and dropped.
            bytesSkipped = readFromSource(scratchSpace, 0, Math.min(length, scratchSpace.length), 0, true);
        }
        commitBytesRead(bytesSkipped);
    }

    /** Skips length bytes; false when the input ended before any was skipped and allowEndOfInput. */
    public boolean skipFully(int length, boolean allowEndOfInput) {
        int bytesSkipped = skipFromPeekBuffer(length);
        while (bytesSkipped < length && bytesSkipped != -1) {
            // Offset -bytesSkipped cancels the added bytesAlreadyRead, so every read lands at
            // scratch index 0, and the limit caps each read at 4096. Example: length 10000 with
            // 1000 bytes peeked makes the first call read up to 4096 bytes and return 1000 plus
            // that count.
            bytesSkipped = readFromSource(scratchSpace, -bytesSkipped,
                    Math.min(length, bytesSkipped + scratchSpace.length), bytesSkipped, allowEndOfInput);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped != -1;
    }

    /** Skips length bytes like skipFully, but an input that ends first throws its EOFException. */
    public void advance(int length, boolean allowEndOfInput) throws EOFException {
        try {
            skipFully(length, allowEndOfInput);
        } catch (UncheckedIOException e) {
            // Only an end of input is unwrapped into a checked EOFException; other read failures
            // stay unchecked.
            if (e.getCause() instanceof EOFException) {
                throw (EOFException) e.getCause();
            }
            throw e;
        }
    }

    @Override
    public int skipFully(int length) {
        skipFully(length, false);
        // Returns length whenever it returns at all, since a short skip throws.
        return length;
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        ensureSpaceForPeek(length);
        int peekBufferRemaining = peekBufferLength - peekBufferPosition;
        int bytesPeeked;
        // With nothing peeked past the head, reads from the source straight into the buffer at the
        // head. Otherwise hands out only kept bytes, possibly fewer than length, without touching
        // the source.
        if (peekBufferRemaining == 0) {
            bytesPeeked = readFromSource(peekBuffer, peekBufferPosition, length, 0, true);
            // End of input: returns -1 and changes nothing.
            if (bytesPeeked == -1) {
                return -1;
            }
            peekBufferLength += bytesPeeked;
        } else {
            bytesPeeked = Math.min(length, peekBufferRemaining);
        }
        System.arraycopy(peekBuffer, peekBufferPosition, target, offset, bytesPeeked);
        peekBufferPosition += bytesPeeked;
        return bytesPeeked;
    }

    /** Peeks length bytes into target; false when the input ended first and allowEndOfInput. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        // After a successful advance, the wanted bytes are the length bytes just before the new
        // peek head.
        System.arraycopy(peekBuffer, peekBufferPosition - length, target, offset, length);
        return true;
    }

    @Override
    public boolean tryPeekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return peekFully(target, offset, length, allowEndOfInput);
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        peekFully(target, offset, length, false);
    }

    /** Moves the peek position on by length bytes; false when the input ended first and allowEndOfInput. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        ensureSpaceForPeek(length);
        int bytesPeeked = peekBufferLength - peekBufferPosition;
        // bytesPeeked counts from the peek head, so -1 can come only when nothing was kept there.
        // peekBufferLength is updated after every read, so an EOFException midway loses no peeked
        // bytes.
        while (bytesPeeked < length) {
            bytesPeeked = readFromSource(peekBuffer, peekBufferPosition, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            peekBufferLength = peekBufferPosition + bytesPeeked;
        }
        peekBufferPosition += length;
        return true;
    }

    @Override
    public void advancePeek(int length) {
        advancePeekPosition(length, false);
    }

    @Override
    public void resetPeekPosition() {
        // Peeked bytes stay, so the next peek or read sees them again.
        peekBufferPosition = 0;
    }

    @Override
    public long getPeekPosition() {
        return position + peekBufferPosition;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    private void ensureSpaceForPeek(int length) {
        int requiredLength = peekBufferPosition + length;
        if (requiredLength > peekBuffer.length) {
            // The doubling is done in long and kept between required plus 64 KiB and required plus
            // 512 KiB. Example: a 65536-byte buffer asked for 100000 bytes from head 0 becomes
            // 165536 bytes, since 131072 is under the lower bound.
            int newPeekCapacity = (int) BuildInfo.constrainValue(peekBuffer.length * 2L,
                    requiredLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE, requiredLength + PEEK_MAX_FREE_SPACE);
            peekBuffer = Arrays.copyOf(peekBuffer, newPeekCapacity);
        }
    }

    private int skipFromPeekBuffer(int length) {
        // Counts all kept bytes, not just those before the peek head.
        int bytesSkipped = Math.min(peekBufferLength, length);
        updatePeekBuffer(bytesSkipped);
        return bytesSkipped;
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (peekBufferLength == 0) {
            return 0;
        }
        int peekBytes = Math.min(peekBufferLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, peekBytes);
        updatePeekBuffer(peekBytes);
        return peekBytes;
    }

    /** Drops the first bytesConsumed peeked bytes; the peek position goes back to the read position. */
    private void updatePeekBuffer(int bytesConsumed) {
        peekBufferLength -= bytesConsumed;
        peekBufferPosition = 0;
        byte[] newPeekBuffer = peekBuffer;
        // Shrinks only when more than 512 KiB would stay free: a 700000-byte buffer with 100000
        // bytes left becomes 165536 bytes. A 64 KiB buffer never shrinks, because the bound is
        // then negative.
        if (peekBufferLength < peekBuffer.length - PEEK_MAX_FREE_SPACE) {
            newPeekBuffer = new byte[peekBufferLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
        }
        // Moves the remaining bytes to the front; arraycopy handles the overlap when the same
        // array is reused.
        System.arraycopy(peekBuffer, bytesConsumed, newPeekBuffer, 0, peekBufferLength);
        peekBuffer = newPeekBuffer;
    }

    /**
     * Reads into target from offset + bytesAlreadyRead up to offset + length; the total read so far,
     * or -1 when the input ended before anything was read and allowEndOfInput.
     */
    private int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        try {
            // Thread.interrupted also clears the flag. An interrupt becomes an
            // InterruptedIOException, wrapped below like any other read failure.
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            int bytesRead = source.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            // Returns -1 only for an end before any byte of this request. An end midway is an
            // EOFException.
            if (bytesRead == -1) {
                if (bytesAlreadyRead == 0 && allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            return bytesAlreadyRead + bytesRead;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void commitBytesRead(int bytesRead) {
        // -1 marks an end of input and moves nothing.
        if (bytesRead != -1) {
            position += bytesRead;
        }
    }
}
