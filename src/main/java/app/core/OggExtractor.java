/*
 * Finds the total granule count of an Ogg stream and seeks to a target granule inside the byte
 * range from startPosition to endPosition. It works as a state machine: each read call does one
 * step and returns a byte position to continue from, -1, or a negative encoded granule. seek sets
 * up a bisection over the range, read narrows it by sampling pages through the shared PageReader
 * and then walks forward page by page. getSeekMap exposes seeking once the duration is known.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class OggExtractor implements Extractor2 {
    private static final long constraintAdjustment = -65307L;
    /**
     * Step run by the next read: 0 jumps toward the end, 1 scans to the last granule, 2 bisects, 3
     * skips pages linearly, and 4 (or any other value) does nothing and returns -1.
     */
    public int state;
    public final long startPosition;
    public final StreamSource inputStream;
    public final PageReader pageReader;
    public final long endPosition;
    public long duration;
    public long firstPagePosition;
    public long searchPosition;
    public long searchEnd;
    public long targetGranule;
    public long previousGranule;
    public long lastGranule;

    public OggExtractor(StreamSource inputStream, long startPosition, long endPosition, long headerLength, long payloadLength, boolean seekable) {
        AppUtils.checkArgumentFlag(startPosition >= 0 && endPosition > startPosition);
        this.inputStream = inputStream;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // When the header covers the whole range or the stream is flagged seekable, payloadLength
        // is taken as the duration and the end scan is skipped by starting in state 4.
        if (headerLength == endPosition - startPosition || seekable) {
            this.duration = payloadLength;
            state = 4;
        } else {
            state = 0;
        }
        pageReader = new PageReader();
    }

    @Override
    public final void seek(long position) {
        // Clamps the target to the last valid granule, e.g. position 500 with duration 400 gives
        // 399, then searches the full byte range with granule bounds 0 and duration.
        targetGranule = BuildInfo.constrainValue(position, 0, duration - 1);
        state = 2;
        searchPosition = startPosition;
        searchEnd = endPosition;
        previousGranule = 0;
        lastGranule = duration;
    }

    @Override
    public final SeekMap getSeekMap() {
        // Null while duration is still 0, before the constructor or the end scan has set it.
        return (duration != 0) ? new SeekHandler(this) : null;
    }

    @Override
    public final long read(Input input) throws IOException {
        long position = -1L;
        boolean populate = false;

        switch (state) {
            case 0:
                firstPagePosition = input.getPosition();
                state = 1;
                // Aims 65307 bytes before the end so only the last pages are scanned; if that is
                // not past the first page, it falls through and scans from the current position.
                position = endPosition + constraintAdjustment;
                if (position > firstPagePosition) {
                    break;
                }
            case 1: {
                // Walk the pages to the last one to find the total granule count
                pageReader.reset();
                if (!pageReader.readPage(input, -1)) {
                    throw new EOFException();
                }
                pageReader.populateHeader(input, false);
                int pageSize = pageReader.headerSize + pageReader.bodySize;
                ((DefaultInput) input).advance(pageSize, false);
                position = pageReader.granulePosition;

                // Stops at a page with type bit 4 set, at the end of input or of the range, or
                // when a page can't be skipped whole; position keeps the granule of the last page
                // fully skipped.
                while ((pageReader.type & 4) != 4 && pageReader.readPage(input, -1) && input.getPosition() < endPosition && pageReader.populateHeader(input, true)) {
                    int nextPageSize = pageReader.headerSize + pageReader.bodySize;
                    try {
                        ((DefaultInput) input).advance(nextPageSize, false);
                        populate = true;
                    } catch (EOFException e) {
                        populate = false;
                    }

                    if (!populate) {
                        break;
                    }

                    position = pageReader.granulePosition;
                }

                duration = position;
                state = 4;
                position = firstPagePosition;
                break;
            }
            case 2: {
                // Bisect the byte range toward the page holding targetGranule
                long nextPosition;
                // An empty range means the bisection has converged.
                if (searchPosition != searchEnd) {
                    long pagePosition = input.getPosition();

                    if (!pageReader.readPage(input, searchEnd)) {
                        nextPosition = searchPosition;
                        // With no page before searchEnd, the search retries from searchPosition,
                        // unless reading already started there.
                        if (nextPosition == pagePosition) {
                            throw new IOException("No ogg page can be found.");
                        }
                    } else {
                        pageReader.populateHeader(input, false);
                        input.resetPeekPosition();

                        long pageGranule = targetGranule - pageReader.granulePosition;
                        int size = pageReader.headerSize + pageReader.bodySize;

                        // A page 0 to 71999 granules before the target ends the bisection;
                        // otherwise the page becomes the new upper bound (past the target) or the
                        // new lower bound (before it).
                        if (pageGranule < 0 || pageGranule >= 72000L) {
                            if (pageGranule < 0) {
                                searchEnd = pagePosition;
                                lastGranule = pageReader.granulePosition;
                            } else {
                                searchPosition = input.getPosition() + size;
                                previousGranule = pageReader.granulePosition;
                            }

                            nextPosition = searchPosition;
                            // With under 100000 bytes left, the range collapses to searchPosition,
                            // which is returned so the next call resumes there and finds the range
                            // empty.
                            if (searchEnd - searchPosition < 100_000L) {
                                searchEnd = searchPosition;
                            } else {
                                // Interpolates linearly: the granule gap times bytes per granule
                                // over the remaining range, added to a point one page (two when
                                // the target is behind) before the current position. E.g. a gap of
                                // 1000 with 1,000,000 bytes over 100,000 granules adds 10000
                                // bytes.
                                long multiplier = pageGranule <= 0 ? 2L : 1L;
                                long offset = input.getPosition() - ((long) size * multiplier);
                                long scaled = (pageGranule * (searchEnd - searchPosition)) / (lastGranule - previousGranule);

                                // Keeps the next probe inside the search range, at most searchEnd
                                // - 1.
                                nextPosition = BuildInfo.constrainValue(offset + scaled, searchPosition, searchEnd - 1L);
                            }
                        } else {
                            nextPosition = -1L;
                        }
                    }
                } else {
                    nextPosition = -1L;
                }

                if (nextPosition != -1L) {
                    return nextPosition;
                }
                state = 3;
            }
            case 3:
                // Skip forward page by page until the target granule is passed
                while (true) {
                    int size;
                    pageReader.readPage(input, -1);

                    pageReader.populateHeader(input, false);

                    // The first page past the target is only peeked, never skipped, so input stays
                    // at its start.
                    if (pageReader.granulePosition > targetGranule) {
                        break;
                    }

                    size = pageReader.headerSize;
                    size += pageReader.bodySize;

                    ((DefaultInput) input).advance(size, false);
                    searchPosition = input.getPosition();
                    previousGranule = pageReader.granulePosition;
                }
                input.resetPeekPosition();
                state = 4;
                // Encodes the last granule not past the target as -(granule + 2), e.g. granule 0
                // gives -2, which keeps it apart from -1 and from any byte position.
                position = -(previousGranule + 2L);
                break;

            default:
                break;
        }

        return position;
    }
}
