/*
 * Wraps a PlayerCore as a playback facade that also sets up the audio session, switches the video
 * output and reports video size changes. The constructor builds the renderers and picks an audio
 * session id. It then creates the core with a fixed set of available commands and registers one
 * ComponentListener for analytics, audio focus and stream volume callbacks. Last, it pushes the
 * initial audio and video settings to the renderers as messages. Every overridden getter first
 * calls verifyPlaybackThread, which waits until construction has finished and then requires the
 * caller to be on the core's playback looper thread.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.SparseBooleanArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeoutException;

public final class AudioVideoPlayer extends BasePlayer implements Player {
    /**
     * Only assigned on SDK below 21, where a track is created just to read its audio session id.
     */
    public AudioTrack audioTrack;
    public final NoisyReceiver audioBecomingNoisy;
    public final AudioFocusManager audioFocusManager;

    public int audioSessionId;
    public final AnalyticsCollector analytics;
    public final ComponentListener componentListener;
    public List cues;
    public DefaultAudioAttributes trackSelector;
    /**
     * Copy-on-write, so setVideoSize can iterate while listeners are added or removed on another
     * path.
     */
    public final CopyOnWriteArraySet<VideoListener> listeners;
    public final Renderer2[] renderers;
    public final PlayerCore internalPlayer;
    public PointKey deviceInfo;

    public int streamType;
    public final Context appContext;
    public Surface surface;
    public int videoHeight;
    public int videoWidth;
    public Object videoOutput;
    public float volume;
    /**
     * Opened in the constructor's finally block; verifyPlaybackThread waits on it, so a call made
     * before construction ends blocks instead of reading half-set fields.
     */
    public final LoadCondition initLock;
    public boolean loggedWrongThread;
    public boolean skipSilence;
    public final StreamVolumeManager streamVolumeManager;
    /**
     * Set true in the constructor; when false, wrong-thread access is only logged, and
     * loggedWrongThread limits the stack trace to the first warning.
     */
    public boolean throwOnThreadViolation;

    public AudioVideoPlayer(NetworkSession builder) {
        NoOpHolder2 emptyHolder = NoOpHolder2.EMPTY;
        // Created before the try so the finally block can always open it, even when construction
        // throws.
        this.initLock = new LoadCondition();
        try {
            Context applicationContext = builder.context.getApplicationContext();
            this.appContext = applicationContext;
            this.analytics = builder.clock;
            this.trackSelector = builder.scheduler;
            this.streamType = 1;
            this.skipSilence = false;
            ComponentListener listener = new ComponentListener(this);
            this.componentListener = listener;
            this.audioBecomingNoisy = new NoisyReceiver();
            this.listeners = new CopyOnWriteArraySet<>();
            Looper looper = builder.looper;
            Handler handler = new Handler(looper);
            // The handler is bound to the builder's looper, and the same componentListener is
            // passed for all four callback kinds.
            this.renderers = builder.callback.createRenderers(handler, listener, listener, listener, listener);
            this.volume = 1.0f;
            // On SDK below 21 the session id comes from an AudioTrack: any existing track with a
            // nonzero session is released first, then a track is created if none remains.
            if (BuildInfo.SDK_INT < 21) {
                AudioTrack track = this.audioTrack;
                if (!(track == null || track.getAudioSessionId() == 0)) {
                    this.audioTrack.release();
                    this.audioTrack = null;
                }
                if (this.audioTrack == null) {
                    this.audioTrack = new AudioTrack(3, 4000, 4, 2, 2, 0, 0);
                }
                this.audioSessionId = this.audioTrack.getAudioSessionId();
            } else {
                UUID uuid = TimeUtil.UUID_DEFAULT;
                int i = BuildInfo.SDK_INT;
                AudioManager audioManager = (AudioManager) applicationContext.getSystemService("audio");
                // From SDK 21 the id is generated by the system AudioManager, falling back to -1
                // when that service is unavailable.
                this.audioSessionId = audioManager == null ? -1 : audioManager.generateAudioSessionId();
            }
            this.cues = Collections.emptyList();
            this.throwOnThreadViolation = true;
            SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
            // Marks commands 20 through 27 as available; the resulting set is wrapped and handed
            // to the core as its command set.
            for (int i2 : new int[]{20, 21, 22, 23, 24, 25, 26, 27}) {
                AppUtils.ensureState(!false);
                sparseBooleanArray.append(i2, true);
            }
            AppUtils.ensureState(!false);
            ValueSet flags = new ValueSet(sparseBooleanArray);
            EqualityWrapper commands = new EqualityWrapper(flags);
            TrackStateHolder transport = builder.transport;
            Marker11 storage = builder.storage;
            Tracker2 tracker = builder.tracker;
            Marker16 stateStore = builder.stateStore;
            TimeRange retryPolicy = builder.retryPolicy;
            BackoffStrategy backoff = builder.backoff;
            NoOpHolder2 executor = builder.executor;
            Looper looper2 = builder.looper;
            this.internalPlayer = new PlayerCore(this.renderers, transport, storage, tracker, stateStore, this.analytics, true, retryPolicy, backoff, false, executor, looper2, this, commands, null);
            PlayerCore helper = this.internalPlayer;
            ComponentListener registeredListener = this.componentListener;
            // The same listener is registered with the analytics collector and with the core's
            // listeners, so it hears events from both.
            helper.analyticsCollector.addListener(registeredListener);
            helper.listeners.add(registeredListener);
            Context context = builder.context;
            new HandlerRegistrar(context, handler, this.componentListener);
            Context context2 = builder.context;
            this.audioFocusManager = new AudioFocusManager(context2, handler, this.componentListener);
            BuildInfo.areEqual(null, null);
            Context context3 = builder.context;
            this.streamVolumeManager = new StreamVolumeManager(context3, handler, this.componentListener);
            DefaultAudioAttributes audioAttributes = this.trackSelector;
            Objects.requireNonNull(audioAttributes);
            // The stream type must be set before getDeviceInfo reads it a few lines below.
            this.streamVolumeManager.setStreamType(3);
            PowerManager powerManager = (PowerManager) builder.context.getApplicationContext().getSystemService("power");
            WifiManager wifiManager = (WifiManager) builder.context.getApplicationContext().getSystemService("wifi");
            this.deviceInfo = getDeviceInfo(this.streamVolumeManager);
            // Runs after the core exists because sendMessageToRenderers creates its messages
            // through it; for example, the session id goes both to renderers whose state is 1 and
            // to those whose state is 2.
            sendMessageToRenderers(1, 10, Integer.valueOf(this.audioSessionId));
            sendMessageToRenderers(2, 10, Integer.valueOf(this.audioSessionId));
            sendMessageToRenderers(1, 3, this.trackSelector);
            sendMessageToRenderers(2, 4, Integer.valueOf(this.streamType));
            sendMessageToRenderers(2, 5, 0);
            sendMessageToRenderers(1, 9, Boolean.valueOf(this.skipSilence));
            sendMessageToRenderers(2, 7, this.audioBecomingNoisy);
            sendMessageToRenderers(6, 8, this.audioBecomingNoisy);
        } finally {
            this.initLock.open();
        }
    }

    /**
     * Returns 2 only when z is true and i is not 1, otherwise 1; for example (true, 0) gives 2,
     * (true, 1) gives 1, and (false, any) gives 1.
     */
    public static int getFocusGain(boolean z, int i) {
        return (!z || i == 1) ? 1 : 2;
    }

    /**
     * Returns early unless the playback state is 2 or 3; for those states it verifies the calling
     * thread and then reads the playback flags.
     */
    public static void updatePlaybackState(AudioVideoPlayer player) {
        int playbackStateFromInfo = player.getPlaybackStateFromInfo();
        if (playbackStateFromInfo != 2 && playbackStateFromInfo != 3) {
            return;
        }
        player.verifyPlaybackThread();
        boolean sleeping = player.internalPlayer.playbackInfo.sleeping;
        player.getPlayWhenReady();
        player.getPlayWhenReady();
    }

    /**
     * Builds a PointKey of (min, max) volume for the manager's stream; the minimum is queried only
     * on SDK 28 and up, otherwise it is 0, so pre-28 with a maximum of 15 gives (0, 15).
     */
    public static PointKey getDeviceInfo(StreamVolumeManager streamVolumeManager) {
        int i;
        Objects.requireNonNull(streamVolumeManager);
        if (BuildInfo.SDK_INT >= 28) {
            i = streamVolumeManager.audioManager.getStreamMinVolume(streamVolumeManager.streamType);
        } else {
            i = 0;
        }
        return new PointKey(i, streamVolumeManager.audioManager.getStreamMaxVolume(streamVolumeManager.streamType));
    }

    @Override
    public final int getBufferedPercentage() {
        verifyPlaybackThread();
        return this.internalPlayer.getBufferedPercentage();
    }

    @Override
    public final long getContentPosition() {
        verifyPlaybackThread();
        return this.internalPlayer.getContentPosition();
    }

    @Override
    public final int getCurrentWindowIndex() {
        verifyPlaybackThread();
        return this.internalPlayer.getCurrentWindowIndex();
    }

    @Override
    public final long getDuration() {
        verifyPlaybackThread();
        return this.internalPlayer.getDuration();
    }

    @Override
    public final boolean isPlaybackIdle() {
        verifyPlaybackThread();
        return this.internalPlayer.isPlaybackIdle();
    }

    @Override
    public final int getPlaybackState() {
        verifyPlaybackThread();
        return this.internalPlayer.getPlaybackState();
    }

    @Override
    public final int getRepeatMode() {
        verifyPlaybackThread();
        return this.internalPlayer.getRepeatMode();
    }

    /**
     * Acts only on a real change: it stores the new size, then notifies analytics before each
     * VideoListener. Repeating the current size notifies nobody.
     */
    public final void setVideoSize(int i, int i2) {
        if (i != this.videoWidth || i2 != this.videoHeight) {
            this.videoWidth = i;
            this.videoHeight = i2;
            this.analytics.onVideoSizeChanged(i, i2);
            Iterator<VideoListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onVideoSizeChanged(i, i2);
            }
        }
    }

    public final boolean getPlayWhenReady() {
        verifyPlaybackThread();
        return this.internalPlayer.playbackInfo.playWhenReady;
    }

    @Override
    public final Timeline2 getCurrentTrackGroups() {
        verifyPlaybackThread();
        return this.internalPlayer.playbackInfo.timeline;
    }

    @Override
    public final long getTotalBufferedDuration() {
        verifyPlaybackThread();
        // The core keeps buffered duration in microseconds; it is converted to milliseconds here.
        return TimeUtil.usToMs(this.internalPlayer.playbackInfo.totalBufferedDurationUs);
    }

    public final int getPlaybackStateFromInfo() {
        verifyPlaybackThread();
        return this.internalPlayer.playbackInfo.state;
    }

    /**
     * For each of the first two renderers whose getState() equals i, creates a core message, sets
     * type i2 and payload obj, and sends it. The ensureState checks confirm the message is still
     * unsent before each field is set. Renderers in any other state receive nothing.
     */
    public final void sendMessageToRenderers(int i, int i2, Object obj) {
        Renderer2[] renderers = this.renderers;
        for (int index = 0; index < 2; index++) {
            Renderer2 renderer = renderers[index];
            if (renderer.getState() == i) {
                PlayerMessage message = this.internalPlayer.createMessage(renderer);
                AppUtils.ensureState(!message.sent);
                message.type = i2;
                AppUtils.ensureState(!message.sent);
                message.payload = obj;
                message.send();
            }
        }
    }

    /**
     * Sends obj as the new video output in type 1 messages to renderers whose state is 2, keeping
     * each message so delivery can be awaited.
     */
    public final void setVideoSurfaceInternal(Object obj) {
        boolean reportTimeout;
        ArrayList arrayList = new ArrayList();
        Renderer2[] renderers = this.renderers;
        for (int index = 0; index < 2; index++) {
            Renderer2 renderer = renderers[index];
            if (renderer.getState() == 2) {
                PlayerMessage message = this.internalPlayer.createMessage(renderer);
                AppUtils.ensureState(!message.sent);
                message.type = 1;
                AppUtils.ensureState(!message.sent);
                message.payload = obj;
                message.send();
                arrayList.add(message);
            }
        }
        Object previousOutput = this.videoOutput;
        // Waiting is needed only when a different, non-null output was set before; a first output
        // or the same object proceeds without blocking.
        if (previousOutput == null || previousOutput == obj) {
            reportTimeout = false;
        } else {
            reportTimeout = true;
        }
        if (reportTimeout) {
            // Blocks until every renderer has received the new output. Success or interruption
            // clears reportTimeout, and the interrupt status is restored, while a TimeoutException
            // leaves it true.
            try {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((PlayerMessage) it.next()).blockUntilDelivered();
                }
                reportTimeout = false;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                reportTimeout = false;
            } catch (TimeoutException e) {
            }
            // The player's own Surface is released only when it was the previous output, and only
            // after the renderers were told to switch away.
            if (this.videoOutput == this.surface) {
                this.surface.release();
                this.surface = null;
            }
        }
        this.videoOutput = obj;
        if (reportTimeout) {
            // A delivery timeout stops playback with a renderer error, and this happens only after
            // the new output has been recorded.
            this.internalPlayer.stopInternal(false, PlaybackErrors.createForRenderer(new ErrorCode2(3), 1003));
        }
    }

    /**
     * Waits for initLock to open without giving up on interrupts; any interrupt received while
     * waiting is re-asserted afterwards. It then compares the current thread with the core's
     * playback looper thread.
     */
    public final void verifyPlaybackThread() {
        LoadCondition conditionVariable = this.initLock;
        synchronized (conditionVariable) {
            boolean z = false;
            while (!conditionVariable.open) {
                try {
                    conditionVariable.wait();
                } catch (InterruptedException e) {
                    z = true;
                }
            }
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
        if (Thread.currentThread() != this.internalPlayer.playbackLooper.getThread()) {
            String format = BuildInfo.format("Player is accessed on the wrong thread.\nCurrent thread: '%s'\nExpected thread: '%s'\nSee https://exoplayer.dev/issues/player-accessed-on-wrong-thread", Thread.currentThread().getName(), this.internalPlayer.playbackLooper.getThread().getName());
            // Throws when strict; otherwise it logs a warning, attaching a stack trace only for
            // the first violation.
            if (this.throwOnThreadViolation) {
                throw new IllegalStateException(format);
            }
            AppUtils.logWarning("SimpleExoPlayer", format, this.loggedWrongThread ? null : new IllegalStateException());
            this.loggedWrongThread = true;
        }
    }

    /**
     * Derives playWhenReady as z && i != -1, and suppression as 1 when playing with i other than
     * 1. For example, (true, 1) gives (true, 0), (true, 0) gives (true, 1), and (true, -1) gives
     * (false, 0).
     */
    public final void setPlayWhenReadyInternal(boolean z, int i, int i2) {
        boolean playWhenReady;
        int suppression = 0;
        if (!z || i == -1) {
            playWhenReady = false;
        } else {
            playWhenReady = true;
        }
        if (playWhenReady && i != 1) {
            suppression = 1;
        }
        PlayerCore helper = this.internalPlayer;
        PlaybackInfo info = helper.playbackInfo;
        // Does nothing when both values already match. Otherwise it counts a pending
        // acknowledgement and posts message 1 to the internal handler, with arg1 as playWhenReady
        // and arg2 as suppression. It then applies the copied info locally, passing i2 along.
        if (info.playWhenReady != playWhenReady || info.playbackSuppression != suppression) {
            helper.pendingOperationAcks++;
            PlaybackInfo copyWithPlayback = info.copyWithPlayback(playWhenReady, suppression);
            HandlerMessenger playbackHandler = (HandlerMessenger) helper.internalPlayer.handler;
            Objects.requireNonNull(playbackHandler);
            Message obtainMessage = HandlerMessenger.obtainMessage();
            obtainMessage.message = playbackHandler.handler.obtainMessage(1, playWhenReady ? 1 : 0, suppression);
            obtainMessage.send();
            helper.updatePlaybackInfo(copyWithPlayback, 0, i2, false, false, 5, -9223372036854775807L, -1);
        }
    }
}
