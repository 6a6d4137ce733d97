/*
 * Declares callbacks for audio events: decoder setup, release and errors, sink errors and
 * underruns, input format changes, position advance, silence-skipping changes, and enabling or
 * disabling with a LockHolder argument.
 */
package app.core;

public interface AudioEventListener
{
    void onAudioSinkError(final Exception audioSinkError);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void onAudioEnabled(LockHolder audioDecoderCounters);

    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs);

    void onAudioInputFormatChanged(MediaFormat2 audioFormat, DecoderReuseInfo decoderReuseEvaluation);

    void onAudioPositionAdvancing(long startTimeMs);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDisabled(LockHolder audioDecoderCounters);

    void onAudioDecoderError(Exception audioDecoderError);
}
