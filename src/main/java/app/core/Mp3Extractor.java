/*
 * Parses a stream of MPEG audio frames into a single audio track. hasNextChunk sniffs for up to
 * four consecutive compatible frame headers. read then locks onto the frames by skipping bytes and
 * builds a seek map once, from a tag in the first frame, an ID3 table or a constant bitrate. It
 * publishes the format and emits one sample per frame. State kept between calls (headerSync,
 * frameBytesLeft, totalSamples, timeOffsetUs) lets read resume mid-frame and return 0 until it
 * returns -1 at end of input; setListener must run before read.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.internal.ads.zzaiu;
import com.google.android.gms.internal.ads.zzaiv;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzakf;

import java.io.EOFException;

public final class Mp3Extractor implements ChunkReader {
  public static final UriTrackResolver FACTORY = DefaultExtractorsFactory3.INSTANCE;

  /**
   * Holds the last 4 header bytes peeked by peekEnded, or the 3 gapless bytes.
   */
  public final ByteReader scratch = new ByteReader(10);
  public final Mp3FrameHeader header = new Mp3FrameHeader();
  public final GaplessInfo gapless = new GaplessInfo();
  public final MetadataReader metadataReader = new MetadataReader();
  public final TrackOutput dummyOutput = new DummyTrackOutput();

  public zzaiv metadata;
  public ReadListener output;
  public TrackOutput trackOutput;
  public SeekTimeMap seekMap;

  /**
   * Stays the dummy output until setListener installs the real track.
   */
  public TrackOutput currentOutput = dummyOutput;

  /**
   * Sentinel meaning no offset yet; read takes the offset from the seek map at the first header
   * after a start or seek.
   */
  public long timeOffsetUs = -9223372036854775807L;
  public long totalSamples;
  /**
   * Input position of the first audio byte; later reads that find the input behind it skip
   * forward.
   */
  public long lastFrameEnd;
  /**
   * Header of the first synchronized frame, used as the pattern later headers must match; 0 means
   * read must synchronize again.
   */
  public int headerSync;
  /**
   * Bytes of the current frame not yet written, so one frame may span several read calls.
   */
  public int frameBytesLeft;
  public boolean isUnseekable;

  public Mp3Extractor() {
    this(0);
  }

  public Mp3Extractor(int flags) {}

  @Override
  public void setListener(ReadListener trackOutputProvider) {
    // Track 0 is the only track, so endTracks follows at once.
    currentOutput = trackOutput = (output = trackOutputProvider).track(0, 1);
    output.endTracks();
  }

  @Override
  public final boolean hasNextChunk(Input input) {
    // Peek mode scans at most 32 KiB and returns false instead of throwing when no sync is found.
    return synchronize(input, true);
  }

  public final boolean peekEnded(Input input) {
    // With a known data end, stop once fewer than 4 bytes remain before it.
    if (seekMap != null) {
      long l = seekMap.getDataEndPosition();
      if (l != -1 && input.getPeekPosition() > l + -4) {
        return true;
      }
    }
    try {
      if (false) {
        throw (EOFException) null;
      }
      // Peeks the next 4 bytes into scratch and advances the peek position, so callers read the
      // header from scratch after this check.
      return !input.tryPeekFully(scratch.data, 0, 4, true);
    } catch (EOFException unused) {
    }
    return true;
  }

  /**
   * Peeks the header at the current peek position and builds a ScanSeeker from it and the input's
   * length and position.
   */
  public final SeekTimeMap readConstantBitrateSeeker(Input input, boolean z) {
    ((DefaultInput) input).tryPeekFully(scratch.data, 0, 4, false);
    scratch.setPosition(0);
    header.parseHeader(scratch.readInt());
    return new ScanSeeker(input.getLength(), input.getPosition(), header);
  }

  public final boolean synchronize(Input input, boolean z) {
    try {
      int i;
      int i2;
      // z true peeks only and scans up to 32 KiB; z false consumes bytes and scans up to 128 KiB.
      int i4 =
          z != true
              ? 131072 // 128 KiB
              : 32768; // 32 KiB
      input.resetPeekPosition();
      // An ID3 tag is looked for only at stream start; i becomes the offset just past it, so
      // rescans start after the tag.
      if (input.getPosition() == 0) {
        zzaiv readId3 = metadataReader.readId3(input, null);
        metadata = readId3;
        if (readId3 != null) {
          gapless.parseId3(readId3);
        }
        i = (int) input.getPeekPosition();
        // Read mode consumes the tag bytes; peek mode leaves them.
        if (!z) {
          ((DefaultInput) input).skipFully(i, false);
        }
        i2 = 0;
      } else {
        i2 = 0;
        i = 0;
      }
      // i5 counts bytes skipped while hunting; i6 counts consecutive valid headers, the first of
      // which is kept in i2.
      int i5 = 0;
      int i6 = 0;
      while (true) {
        if (!peekEnded(input)) {
          scratch.setPosition(0);
          int readInt = scratch.readInt();
          if (i2 == 0 || isCompatibleHeader(readInt, i2)) {
            int i3 = MpegFrame.frameLength(readInt);
            if (i3 != -1) {
              i6++;
              if (i6 == 1) {
                header.parseHeader(readInt);
                i2 = readInt;
              } else if (i6 == 4) {
                break;
              }
              ((DefaultInput) input).advancePeekPosition(i3 - 4, false);
              continue;
            }
          }
          int i7 = i5 + 1;
          // After i4 skipped bytes without sync, read mode throws and peek mode returns false.
          if (i5 == i4) {
            if (!z) {
              throw BaseRequest.create("Searched too many bytes.", null);
            }
            return false;
          }
          // Peek mode restarts one byte further past the tag, e.g. tag end 10 after 3 failed
          // starts gives offset 13; read mode drops one real byte instead.
          if (z) {
            input.resetPeekPosition();
            ((DefaultInput) input).advancePeekPosition(i + i7, false);
          } else {
            ((DefaultInput) input).skipFully(1, false);
          }
          i5 = i7;
          // A mismatch discards the partial run, so the next candidate must again reach four
          // frames.
          i2 = 0;
          i6 = 0;
          continue;
        }
        // End of data with no valid header is an error; one to three headers at the end are
        // accepted.
        if (i6 <= 0) {
          throw new EOFException();
        }
        break;
      }
      if (z) {
        ((DefaultInput) input).skipFully(i + i5, false);
      } else {
        input.resetPeekPosition();
      }
      headerSync = i2;
      return true;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void seek(long position, long timeUs) {
    // Clearing headerSync and timeOffsetUs makes the next read resynchronize and take its time
    // from the seek map at the new position.
    headerSync = 0;
    timeOffsetUs = -9223372036854775807L;
    totalSamples = 0L;
    frameBytesLeft = 0;
    if (seekMap instanceof BitrateSeeker) {
      BitrateSeeker seeker = (BitrateSeeker) seekMap;
      throw null;
    }
  }

  public static boolean isCompatibleHeader(int header, long sync) {
    // Bits set in 0x1f3ff are ignored, so only the other header bits must agree; the int side is
    // sign-extended just as the widened sync value is.
    return (header & ~0x1f3ff) == (sync & ~0x1f3ffL);
  }

  public final long framesToUs(long frames) {
    // The argument is a sample count: e.g. 1152 samples at 44100 Hz add 1152000000 / 44100 = 26122
    // us to the offset.
    return this.timeOffsetUs + (frames * 1000000L) / this.header.sampleRate;
  }

  @Override
  public int read(Input input, ReadBuffer listener) {
    TrackOutput checkNonNullState = this.trackOutput;
    AppUtils.checkNonNullState(checkNonNullState);
    int version = BuildInfo.version;
    endOfInput:
    {
      // Synchronizes before the first frame and after a bad header or seek; running out of input
      // here ends the stream.
      if (headerSync == 0) {
        try {
          if (false) {
            throw (EOFException) null;
          }
          synchronize(input, false);
        } catch (EOFException ignored) {
          break endOfInput;
        }
      }
      // The seek map is built only once, from the first frame after sync.
      if (seekMap == null) {
        ByteReader parsableByteArray = new ByteReader(header.frameSize);
        ((DefaultInput) input).tryPeekFully(parsableByteArray.data, 0, header.frameSize, false);
        Mp3FrameHeader mp3FrameHeader = header;
        int i2;
        // The tag offset depends on version bit 0 and channel count: 36 or 21 when set, 13 or 21
        // otherwise.
        if ((mp3FrameHeader.version & 1) != 0) {
          i2 = mp3FrameHeader.channels != 1 ? 36 : 21;
        } else {
          i2 = mp3FrameHeader.channels == 1 ? 13 : 21;
        }
        // "Xing" or "Info" tag after the side information, otherwise a "VBRI" tag at offset 36.
        int readInt = 0;
        // If the frame is too short for the word at i2, only the fixed offset 36 is checked.
        if (parsableByteArray.limit >= i2 + 4) {
          parsableByteArray.setPosition(i2);
          readInt = parsableByteArray.readInt();
        }
        if (readInt != 1483304551 && readInt != 1231971951) {
          if (parsableByteArray.limit >= 40) {
            parsableByteArray.setPosition(36);
            readInt = parsableByteArray.readInt() == 1447187017 ? 1447187017 : 0;
          } else {
            readInt = 0;
          }
        }
        SeekTimeMap seeker;
        if (readInt == 1483304551 || readInt == 1231971951) {
          int i3;
          long length = input.getLength();
          long position = input.getPosition();
          int i4 = header.samplesPerFrame;
          int i5 = header.sampleRate;
          int readInt2 = parsableByteArray.readInt();
          // Flag bit 0 marks a frame count; duration is frames times samples per frame in
          // microseconds over the sample rate, e.g. 100 frames of 1152 at 44100 Hz gives about
          // 2612244 us.
          if ((readInt2 & 1) == 1 && (i3 = parsableByteArray.readUnsignedIntAsInt())
              != 0) {
            long scaleDuration =
                BuildInfo.scaleDuration(i3, i4 * 1000000L, i5);
            // Unless flag bits 1 and 2 are both set there is no byte size or table, so -1 and null
            // are passed.
            if ((readInt2 & 6) != 6) {
              seeker =
                  new SeekMap2(position, header.frameSize, scaleDuration, -1L, null);
            } else {
              long readUnsignedInt = parsableByteArray.readUnsignedInt();
              long[] jArr = new long[100];
              for (int i6 = 0; i6 < 100; i6++) {
                jArr[i6] = parsableByteArray.readUnsignedByte();
              }
              if (length != -1 && length != position + readUnsignedInt) {
                Log.w(
                    "XingSeeker",
                    LogStrings.newBuilderWithLong(67, "XING data size mismatch: ", length, ", ")
                        .append(position + readUnsignedInt)
                        .toString());
              }
              seeker =
                  new SeekMap2(
                      position, header.frameSize, scaleDuration, readUnsignedInt, jArr);
            }
          } else {
            seeker = null;
          }
          if (seeker != null) {
            GaplessInfo gaplessInfo = gapless;
            // Gapless values from ID3 win; the tag's values are read only when either one is still
            // -1.
            if ((gaplessInfo.encoderDelay != -1 && gaplessInfo.encoderPadding != -1) == false) {
              input.resetPeekPosition();
              ((DefaultInput) input).advancePeekPosition(i2 + 141, false);
              DefaultInput defaultExtractorInput = (DefaultInput) input;
              defaultExtractorInput.tryPeekFully(scratch.data, 0, 3, false);
              scratch.setPosition(0);
              gaplessInfo = gapless;
              int readUnsignedInt24 = scratch.readUnsignedInt24();
              // Upper 12 bits are the delay and lower 12 the padding, e.g. 0x240360 gives 576 and
              // 864; both zero changes nothing.
              int i6 = readUnsignedInt24 >> 12;
              int i7 = readUnsignedInt24 & 4095;
              if (i6 > 0 || i7 > 0) {
                gaplessInfo.encoderDelay = i6;
                gaplessInfo.encoderPadding = i7;
              }
            }
          }

          ((DefaultInput) input).skipFully(header.frameSize, false);

          // Only for the 1231971951 tag is an unseekable tag seeker replaced by a constant bitrate
          // one built from the next header.
          if (seeker != null && !((SeekMap2) seeker).isSeekable() && readInt == 1231971951) {
            seeker = readConstantBitrateSeeker(input, false);
          }
        } else if (readInt == 1447187017) {
          long length = input.getLength();
          long position = input.getPosition();
          Mp3FrameHeader mp3FrameHeader3 = header;
          // Moves to the frame count 50 bytes into the frame, since the tag word at 36 was already
          // read.
          parsableByteArray.skipBytes(10);
          int readInt3 = parsableByteArray.readInt();
          seeker = null;
          if (readInt3 > 0) {
            int sampleRate = mp3FrameHeader3.sampleRate;
            // Each frame counts as 1152 samples at 32000 Hz or more, else 576.
            long scaleDuration =
                BuildInfo.scaleDuration(
                    readInt3, 1000000L * (sampleRate >= 32000 ? 1152 : 576), sampleRate);
            int readUnsignedShort = parsableByteArray.readUnsignedShort();
            int readUnsignedShort2 = parsableByteArray.readUnsignedShort();
            int readUnsignedShort3 = parsableByteArray.readUnsignedShort();
            parsableByteArray.skipBytes(2);
            long j2 = position + mp3FrameHeader3.frameSize;
            long[] jArr = new long[readUnsignedShort];
            long[] jArr2 = new long[readUnsignedShort];
            boolean knownEntrySize = true;
            entries:
            for (int i = 0; i < readUnsignedShort; i++) {
              // Entry i gets i/count of the duration and the current byte position, never before
              // this frame's end; its value times the scale then advances the position.
              jArr[i] = (i * scaleDuration) / readUnsignedShort;
              jArr2[i] = Math.max(position, j2);
              int readUnsignedByte;
              switch (readUnsignedShort3) {
                case 1:
                  readUnsignedByte = parsableByteArray.readUnsignedByte();
                  break;
                case 2:
                  readUnsignedByte = parsableByteArray.readUnsignedShort();
                  break;
                case 3:
                  readUnsignedByte = parsableByteArray.readUnsignedInt24();
                  break;
                case 4:
                  readUnsignedByte = parsableByteArray.readUnsignedIntAsInt();
                  break;
                default:
                  // An entry size outside 1 to 4 stops the loop and no seeker is built.
                  knownEntrySize = false;
                  break entries;
              }
              position += (long) (readUnsignedByte * readUnsignedShort2);
            }
            if (knownEntrySize) {
              if (length != -1 && length != position) {
                Log.w(
                    "VbriSeeker",
                    LogStrings.newBuilderWithLong(67, "VBRI data size mismatch: ", length, ", ")
                        .append(position)
                        .toString());
              }
              // position now marks where the table's data ends.
              seeker = new VbriSeeker(jArr, jArr2, scaleDuration, position);
            }
          }
          ((DefaultInput) input).skipFully(header.frameSize, false);
        } else {
          // No tag: the frame is left unread so it is output as audio.
          input.resetPeekPosition();
          seeker = null;
        }

        InterpolatingSeekMap metadataSeeker = null;
        long position = input.getPosition();
        // Uses the first zzakb entry in the ID3 metadata and any TLEN text frame, whose value in
        // milliseconds becomes the duration.
        if (metadata != null) {
          for (int i5 = 0; i5 < metadata.entries.length; i5++) {
            zzaiu entry = metadata.entries[i5];
            if (entry instanceof zzakb) {
              zzakb seekFrame = (zzakb) entry;
              long j3 = -9223372036854775807L;
              for (int i6 = 0; i6 < metadata.entries.length; i6++) {
                zzaiu frame = metadata.entries[i6];
                if (frame instanceof zzakf) {
                  zzakf textFrame = (zzakf) frame;
                  if (textFrame.id.equals("TLEN")) {
                    j3 = TimeConversions.millisToMicros(Long.parseLong(textFrame.value));
                    break;
                  }
                }
              }
              // Point 0 is the current position at 0 ms; each later point adds spacing plus that
              // step's deviation, e.g. 1000 bytes with deviations 0 and 10 gives p, p+1000,
              // p+2010.
              long[] jArr3 = new long[seekFrame.bytesDeviations.length + 1];
              long[] jArr4 = new long[seekFrame.bytesDeviations.length + 1];
              jArr3[0] = position;
              long j5 = 0;
              jArr4[0] = 0;
              for (int i2b = 1; i2b <= seekFrame.bytesDeviations.length; i2b++) {
                int i3 = i2b - 1;
                position += (long) (seekFrame.bytesBetweenReference + seekFrame.bytesDeviations[i3]);
                j5 += (long) (seekFrame.millisecondsBetweenReference + seekFrame.millisecondsDeviations[i3]);
                jArr3[i2b] = position;
                jArr4[i2b] = j5;
              }
              metadataSeeker = new InterpolatingSeekMap(jArr3, jArr4, j3);
              break;
            }
          }
        }
        // Order of choice: ConstantClock if isUnseekable, then the ID3 table, then the tag seeker,
        // then a constant bitrate estimate.
        if (isUnseekable) {
          seeker = new ConstantClock();
        } else {
          if (metadataSeeker != null) {
            seeker = metadataSeeker;
          } else if (seeker == null) {
            seeker = null;
          }
          if (seeker != null) {
            seeker.isSeekable();
          } else {
            // Reads the next header at the input position, which is past the tag frame or where
            // the peek was reset.
            seeker = readConstantBitrateSeeker(input, false);
          }
        }
        seekMap = seeker;
        output.seekMap(seekMap);
        TrackOutput trackOutput = currentOutput;
        Mp3FrameHeader mp3FrameHeader2 = header;
        FormatBuilder format =
            new FormatBuilder();
        format.label = mp3FrameHeader2.layerName;
        format.maxInputSize = 4096;
        format.channelCount = mp3FrameHeader2.channels;
        format.sampleRate = mp3FrameHeader2.sampleRate;
        format.encoderDelay = gapless.encoderDelay;
        format.encoderPadding = gapless.encoderPadding;
        format.metadata = metadata;
        MediaFormat2 mediaFormat = new MediaFormat2(format);
        trackOutput.setDrmInitData(mediaFormat);
        // Marks the first audio byte.
        lastFrameEnd = input.getPosition();
      } else if (lastFrameEnd != 0) {
        long position = input.getPosition();

        // Skips ahead so the tag frame is never output.
        if (position < lastFrameEnd) {
          ((DefaultInput) input).skipFully((int) (lastFrameEnd - position), false);
        }
      }
      int i = frameBytesLeft;
      // Starts a new frame; its header is only peeked, so it is written out with the frame data.
      if (i == 0) {
        input.resetPeekPosition();
        boolean peekEnded = this.peekEnded(input);
        if (peekEnded) {
          break endOfInput;
        }
        scratch.setPosition(0);
        int readInt = scratch.readInt();
        // A header that breaks the pattern or has no valid length costs one byte and forces resync
        // on the next call.
        if (!isCompatibleHeader(readInt, (long) headerSync)
            || MpegFrame.frameLength(readInt) == -1) {
          ((DefaultInput) input).skipFully(1, false);
          headerSync = 0;
          return 0;
        }
        header.parseHeader(readInt);
        if (timeOffsetUs == -9223372036854775807L) {
          // Timestamps are relative to the seek map's time at the first frame after sync or seek.
          timeOffsetUs = seekMap.getTimeUs(input.getPosition());
        }
        i = header.frameSize;
        frameBytesLeft = i;
        if (seekMap instanceof BitrateSeeker) {
          BitrateSeeker bitrateSeeker3 = (BitrateSeeker) seekMap;
          long framesToUs = this.framesToUs(totalSamples + header.samplesPerFrame);
          throw null;
        }
      }
      // readSample may write less than asked; -1 means input ended.
      i = currentOutput.readSample((DefaultInput) input, i, true);
      if (i != -1) {
        int i2 = frameBytesLeft - i;
        frameBytesLeft = i2;
        // Once the whole frame is written, its timestamp comes from the samples before it, then
        // the count grows by one frame's samples.
        if (i2 <= 0) {
          TrackOutput trackOutput2 = currentOutput;
          trackOutput2.sampleMetadata(framesToUs(totalSamples), 1,
              header.frameSize, 0, null);
          totalSamples += header.samplesPerFrame;
          frameBytesLeft = 0;
        }
        return 0;
      }
    }
    if (seekMap instanceof BitrateSeeker) {
      long framesToUs = framesToUs(totalSamples);
      if (seekMap.getDurationUs() != framesToUs) {
        BitrateSeeker bitrateSeeker = (BitrateSeeker) seekMap;
        throw null;
      }
    }
    // -1 tells the caller that the input is exhausted.
    return -1;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
