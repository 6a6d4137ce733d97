/*
 * Changes the speed and pitch of interleaved 16-bit PCM audio held in growable frame buffers.
 * processStreamInput reads inputBuffer in windows of two maximum pitch periods. It estimates the
 * period and then drops or repeats whole periods with overlapAdd crossfades, copying some input
 * unchanged between edits. When pitch is not 1, the frames just produced move to pitchBuffer and
 * are linearly resampled back into outputBuffer. Leftover frames, period history and resampling
 * phase carry over to the next call.
 */
package app.core;

import java.util.Arrays;

public final class AudioTimeStretcher {

    /**
     * Frames still to copy unchanged before the next period edit. Only the ratio ranges 1 to 2 and
     * 0.5 to 1 set it.
     */
    public int remainingInputToCopyBufferSize;
    public int inputFrameCount;
    public int pitchFrameCount;
    public int minDiff;
    public int maxDiff;
    public int outputFrameCount;
    public int prevMinDiff;
    public final int sampleRate;
    public final int channelCount;
    public final int minPeriod;
    public final int maxPeriod;
    public final int maxRequiredFrameCount;
    public final short[] downSampleBuffer;
    public int inputBufferSize;
    public short[] inputBuffer;
    public int outputBufferSize;
    public short[] outputBuffer;
    public int pitchBufferSize;
    public short[] pitchBuffer;
    /**
     * Resampling phase, counted in old-rate and new-rate frames. It is kept across calls and both
     * values wrap to zero together.
     */
    public int oldRatePosition;
    public int newRatePosition;
    /**
     * The previous raw period estimate and its best difference, used to reject a sudden period
     * jump.
     */
    public int prevPeriod;
    public float speed;
    public float pitch;

    public AudioTimeStretcher(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        // The pitch period search range in frames; at 44100 Hz it is 110 to 678.
        minPeriod = sampleRate / 400;
        maxPeriod = sampleRate / 65;
        // Each period is compared with the one after it, so a window needs two maximum periods:
        // 1356 frames at 44100 Hz. Sizes are in frames, with channelCount samples per frame.
        maxRequiredFrameCount = maxPeriod + maxPeriod;
        downSampleBuffer = new short[maxRequiredFrameCount];
        inputBufferSize = maxRequiredFrameCount;
        int bufferLength = channelCount * maxRequiredFrameCount;
        inputBuffer = new short[bufferLength];
        outputBufferSize = maxRequiredFrameCount;
        outputBuffer = new short[bufferLength];
        pitchBufferSize = maxRequiredFrameCount;
        pitchBuffer = new short[bufferLength];
        oldRatePosition = 0;
        newRatePosition = 0;
        prevPeriod = 0;
        speed = 1.0f;
        pitch = 1.0f;
    }

    /**
     * Grows by the request plus half the current size. For example, 1356 frames needing 200 more
     * becomes 2234 frames, and the copy keeps the existing samples.
     */
    public final void ensureOutputCapacity(int additionalSpace) {
        int requiredSize = outputFrameCount + additionalSpace;
        if (requiredSize > outputBufferSize) {
            outputBufferSize += additionalSpace + outputBufferSize / 2;
            outputBuffer = Arrays.copyOf(outputBuffer, outputBufferSize * channelCount);
        }
    }

    /**
     * Uses the same growth rule as ensureOutputCapacity, applied to the input buffer.
     */
    public final void ensureInputCapacity(int additionalSpace) {
        int requiredSize = inputFrameCount + additionalSpace;
        if (requiredSize > inputBufferSize) {
            inputBufferSize += additionalSpace + inputBufferSize / 2;
            inputBuffer = Arrays.copyOf(inputBuffer, inputBufferSize * channelCount);
        }
    }

    // Averages every `skip` frames across all channels into the mono down-sample buffer.
    public final void downsampleFrames(short[] samples, int position, int skip) {
        // The buffer only holds maxRequiredFrameCount values. With skip 11 and 1356 frames, it
        // gets 123 averages, each over 11 times channelCount samples.
        int frameCount = maxRequiredFrameCount / skip;
        int samplesPerValue = skip * channelCount;
        int offset = position * channelCount;
        for (int i = 0; i < frameCount; i++) {
            int sum = 0;
            for (int j = 0; j < samplesPerValue; j++) {
                sum += samples[i * samplesPerValue + offset + j];
            }
            downSampleBuffer[i] = (short) (sum / samplesPerValue);
        }
    }

    /**
     * Reads 2*endPeriod consecutive samples from the offset as mono data. The callers here pass
     * either mono input or the downsampled buffer at position 0. It returns the period with the
     * lowest average absolute difference per frame and stores the best and worst averages in
     * minDiff and maxDiff.
     */
    public final int findPitchPeriod(short[] samples, int position, int startPeriod, int endPeriod) {
        int offset = position * channelCount;
        int bestDiff = 1;
        int worstPeriod = 255;
        int bestPeriod = 0;
        int worstDiff = 0;

        for (int period = startPeriod; period <= endPeriod; period++) {
            int difference = 0;

            for (int i = 0; i < period; i++) {
                short sample1 = samples[offset + i];
                short sample2 = samples[offset + period + i];
                difference += sample1 >= sample2 ? sample1 - sample2 : sample2 - sample1;
            }

            // Compares difference/period ratios by cross-multiplying, so the math stays in
            // integers. bestPeriod starts at 0, so the first period tried always becomes best; the
            // first period with a nonzero difference replaces the worst.
            if (difference * bestPeriod < bestDiff * period) {
                bestDiff = difference;
                bestPeriod = period;
            }
            if (difference * worstPeriod > worstDiff * period) {
                worstDiff = difference;
                worstPeriod = period;
            }
        }
        minDiff = bestDiff / bestPeriod;
        maxDiff = worstDiff / worstPeriod;

        return bestPeriod;
    }

    /**
     * Crossfades linearly, per channel: input1's weight falls from 1 while input2's rises from 0.
     * With numFrames 4, frame 1 is (3*a + b)/4. Offsets are in frames.
     */
    public static void overlapAdd(int numFrames, int channelCount, short[] output, int outputOffset,
                                  short[] input1, int input1Offset, short[] input2, int input2Offset) {
        for (int i = 0; i < channelCount; i++) {
            int o = outputOffset * channelCount + i;
            int i1 = input1Offset * channelCount + i;
            int i2 = input2Offset * channelCount + i;

            for (int k = 0; k < numFrames; k++) {
                output[o] = (short) ((input1[i1] * (numFrames - k) + input2[i2] * k) / numFrames);
                o += channelCount;
                i1 += channelCount;
                i2 += channelCount;
            }
        }
    }

    // Time-scales the buffered input by speed / pitch, then resamples the new output by pitch.
    public final void processStreamInput() {
        int originalOutputFrameCount = outputFrameCount;
        float ratio = speed / pitch;
        double ratioAsDouble = ratio;
        // A ratio within 0.00001 of 1 needs no time scaling, so all buffered input goes straight
        // to output.
        if (!(ratioAsDouble > 1.00001) && !(ratioAsDouble < 0.99999)) {
            copyToOutput(inputBuffer, 0, inputFrameCount);
            inputFrameCount = 0;
        } else {
            int frameCount = inputFrameCount;
            // With less than one window buffered, the input waits for a later call.
            if (frameCount >= maxRequiredFrameCount) {
                int position = 0;
                do {
                    int remaining = remainingInputToCopyBufferSize;
                    // Unchanged copying left over from an earlier edit is done before any new
                    // period search.
                    if (remaining > 0) {
                        int count = Math.min(maxRequiredFrameCount, remaining);
                        copyToOutput(inputBuffer, position, count);
                        remainingInputToCopyBufferSize -= count;
                        position += count;
                    } else {
                        short[] samples = inputBuffer;
                        int skip;
                        // The search runs at about 4000 Hz: at 44100 Hz, skip is 11 and the coarse
                        // range is 10 to 61.
                        if (sampleRate > 4000) {
                            skip = sampleRate / 4000;
                        } else {
                            skip = 1;
                        }
                        int period;
                        // Mono audio at 4000 Hz or below is searched once at full rate, with no
                        // downsampling.
                        if (channelCount == 1 && skip == 1) {
                            period = findPitchPeriod(samples, position, minPeriod, maxPeriod);
                        } else {
                            downsampleFrames(samples, position, skip);
                            period = findPitchPeriod(downSampleBuffer, 0, minPeriod / skip, maxPeriod / skip);
                            if (skip != 1) {
                                // Refine the coarse estimate around the full-rate period.
                                int expected = period * skip;
                                // With skip 11 and coarse period 20, the fine search covers 176 to
                                // 264 frames.
                                int margin = skip * 4;
                                int start = expected - margin;
                                int end = expected + margin;
                                if (start < minPeriod) {
                                    start = minPeriod;
                                }
                                if (end > maxPeriod) {
                                    end = maxPeriod;
                                }
                                if (channelCount == 1) {
                                    period = findPitchPeriod(samples, position, start, end);
                                } else {
                                    // Multichannel audio is averaged to mono at full rate for the
                                    // fine search.
                                    downsampleFrames(samples, position, 1);
                                    period = findPitchPeriod(downSampleBuffer, 0, start, end);
                                }
                            }
                        }
                        int currentMinDiff = minDiff;
                        int currentMaxDiff = maxDiff;
                        int usedPeriod;
                        // The fresh period is kept when there is no history or the match is exact.
                        // It is also kept when the worst difference exceeds three times the best,
                        // or when the best is at most 1.5 times the previous best. Otherwise the
                        // previous period is reused, but prevPeriod still records the fresh
                        // estimate.
                        if (currentMinDiff == 0 || prevPeriod == 0 || currentMaxDiff > currentMinDiff * 3
                                || currentMinDiff + currentMinDiff <= prevMinDiff * 3) {
                            usedPeriod = period;
                        } else {
                            usedPeriod = prevPeriod;
                        }
                        prevMinDiff = currentMinDiff;
                        prevPeriod = period;
                        if (ratioAsDouble > 1.0) {
                            short[] source = inputBuffer;
                            int newFrameCount;
                            // Speeding up drops input. At ratio 3 and period 100, 150 frames in
                            // give 50 out. Between 1 and 2, one period is crossfaded and more
                            // input is queued to copy: at 1.5, 100 frames are queued, so 300 in
                            // yield 200 out.
                            if (ratio >= 2.0F) {
                                newFrameCount = (int) (usedPeriod / (ratio - 1.0F));
                            } else {
                                remainingInputToCopyBufferSize = (int) ((2.0F - ratio) * usedPeriod / (ratio - 1.0F));
                                newFrameCount = usedPeriod;
                            }
                            ensureOutputCapacity(newFrameCount);
                            overlapAdd(newFrameCount, channelCount, outputBuffer, outputFrameCount,
                                    source, position, source, position + usedPeriod);
                            outputFrameCount += newFrameCount;
                            position = usedPeriod + newFrameCount + position;
                        } else {
                            short[] source = inputBuffer;
                            int newFrameCount;
                            // Slowing down copies one period and then appends a crossfade from the
                            // next period back to it, so input repeats. At 0.25 and period 100, 33
                            // in give 133 out. At 0.75, 200 frames are queued, so 300 in yield 400
                            // out.
                            if (ratio < 0.5F) {
                                newFrameCount = (int) (usedPeriod * ratio / (1.0F - ratio));
                            } else {
                                remainingInputToCopyBufferSize = (int) ((ratio + ratio - 1.0F) * usedPeriod / (1.0F - ratio));
                                newFrameCount = usedPeriod;
                            }
                            int totalFrames = usedPeriod + newFrameCount;
                            ensureOutputCapacity(totalFrames);
                            System.arraycopy(source, position * channelCount, outputBuffer,
                                    outputFrameCount * channelCount, channelCount * usedPeriod);
                            overlapAdd(newFrameCount, channelCount, outputBuffer, outputFrameCount + usedPeriod,
                                    source, usedPeriod + position, source, position);
                            outputFrameCount += totalFrames;
                            position += newFrameCount;
                        }
                    }
                } while (maxRequiredFrameCount + position <= frameCount);
                int remainingFrames = inputFrameCount - position;
                // Unused frames move to the front so the next call processes them first.
                System.arraycopy(inputBuffer, position * channelCount, inputBuffer, 0, channelCount * remainingFrames);
                inputFrameCount = remainingFrames;
            }
        }
        float currentPitch = pitch;
        // Runs only if pitch is not 1 and this call produced output. The target rate is the sample
        // rate divided by pitch.
        if (currentPitch != 1.0F && outputFrameCount != originalOutputFrameCount) {
            int oldSampleRate = sampleRate;
            int newSampleRate = (int) (oldSampleRate / currentPitch);
            // Both rates are halved together until neither exceeds 16384, roughly keeping their
            // ratio. For example, 44100 Hz at pitch 2 becomes old 11025, new 5512.
            while (newSampleRate > 16384 || oldSampleRate > 16384) {
                newSampleRate /= 2;
                oldSampleRate /= 2;
            }
            // Move the newly produced frames into the pitch buffer for resampling.
            int framesToMove = outputFrameCount - originalOutputFrameCount;
            // Grows the pitch buffer with the same rule as the other buffers.
            if (pitchFrameCount + framesToMove > pitchBufferSize) {
                pitchBufferSize = pitchBufferSize / 2 + framesToMove + pitchBufferSize;
                pitchBuffer = Arrays.copyOf(pitchBuffer, pitchBufferSize * channelCount);
            }
            System.arraycopy(outputBuffer, originalOutputFrameCount * channelCount, pitchBuffer,
                    pitchFrameCount * channelCount, channelCount * framesToMove);
            // The produced frames leave the output; the resampled frames replace them from the
            // same point.
            outputFrameCount = originalOutputFrameCount;
            pitchFrameCount += framesToMove;
            int position = 0;
            int lastPosition;
            while (true) {
                lastPosition = pitchFrameCount - 1;
                // Each step interpolates between this frame and the next, so the last frame waits
                // for more input.
                if (position >= lastPosition) {
                    break;
                }
                int nextOldPosition;
                int currentNewPosition;
                while (true) {
                    nextOldPosition = oldRatePosition + 1;
                    currentNewPosition = newRatePosition;
                    // Emits frames while the next output time lies before the next input frame.
                    // Output frame n sits at n*oldSampleRate and input frame m at m*newSampleRate.
                    if (nextOldPosition * newSampleRate <= currentNewPosition * oldSampleRate) {
                        break;
                    }
                    ensureOutputCapacity(1);
                    for (int channel = 0; channel < channelCount; channel++) {
                        int index = position * channelCount + channel;
                        short left = pitchBuffer[index];
                        short right = pitchBuffer[index + channelCount];
                        int oldPosition = oldRatePosition;
                        int nextOldTime = (oldPosition + 1) * newSampleRate;
                        // width always equals newSampleRate. The output equals left when it falls
                        // exactly on the current input frame and shifts toward right as it nears
                        // the next one.
                        int weight = nextOldTime - newRatePosition * oldSampleRate;
                        int width = nextOldTime - oldPosition * newSampleRate;
                        outputBuffer[outputFrameCount * channelCount + channel] =
                                (short) (((width - weight) * right + left * weight) / width);
                    }
                    newRatePosition++;
                    outputFrameCount++;
                }
                oldRatePosition = nextOldPosition;
                // Both positions wrap after oldSampleRate input frames, so the products stay
                // bounded.
                if (nextOldPosition == oldSampleRate) {
                    oldRatePosition = 0;
                    Checks.checkState(currentNewPosition == newSampleRate);
                    newRatePosition = 0;
                }
                position++;
            }
            // The single kept last frame moves to the front for the next call's interpolation.
            if (lastPosition != 0) {
                System.arraycopy(pitchBuffer, lastPosition * channelCount, pitchBuffer, 0,
                        (pitchFrameCount - lastPosition) * channelCount);
                pitchFrameCount -= lastPosition;
            }
        }
    }

    /**
     * Offsets and counts are in frames. Capacity is ensured first, so the copy stays within the
     * array.
     */
    public final void copyToOutput(short[] samples, int position, int frameCount) {
        ensureOutputCapacity(frameCount);
        System.arraycopy(samples, position * channelCount, outputBuffer, outputFrameCount * channelCount,
                channelCount * frameCount);
        outputFrameCount += frameCount;
    }
}
