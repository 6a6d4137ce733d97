/*
 * Video ad view that plays through a MediaPlayerBase on a TextureView, optionally passing frames
 * through a SurfaceTextureThread. setSource picks the source, but loadSource only builds or adopts
 * a player once both a source URL and a Surface exist, so whichever of setSource and
 * onSurfaceTextureAvailable comes last starts loading. Player callbacks update playerState,
 * playerError and released, and most notices to the AdContainer are posted to the main handler. A
 * play() call made before the player is ready only sets pendingPlay, and onPlayerReady honours it
 * later. reset() releases the player and puts these flags back to their starting values.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

@TargetApi(16)
public final class ExoPlayerAdView extends BaseVideoView
    implements TextureView.SurfaceTextureListener,
        PlaybackListener {

    /**
     * Null until loadSource creates or adopts a player; reset() releases it and sets the field
     * back to null.
     */
    public MediaPlayerBase player;
    /**
     * Every URL handed to the player; it holds just sourceUrl when setSource receives no list.
     */
    public String[] sourceUris;
    /**
     * The current source. A value starting with cache: is looked up in the AdContainer instead of
     * being loaded directly.
     */
    public String sourceUrl;

    public int videoWidth;
    public int videoHeight;
    /**
     * Width divided by height, 0 until updateAspectRatio first runs; onMeasure letterboxes to it
     * when no texture thread is in use.
     */
    public float aspectRatio;

    public final AdContainer adContainer;

    public final PlaybackController playbackController;
    public AdListener adListener;

    public Surface surface; // The surface we're playing to.
    public SurfaceTextureThread textureThread;

    // Flag indicating play() should be called when preparation completes.
    public boolean pendingPlay;

    /**
     * Starts at 1 and returns to 1 on reset. hasActivePlayer is false while it is 1, and
     * onStateChanged calls onPlayerReady on 3 and stops playback on 4.
     */
    public int playerState = 1;
    /**
     * Set by onError; while it is true, isPlayerPrepared and therefore hasActivePlayer are false.
     */
    public boolean playerError;
    /**
     * Set by the first onPlayerReady so that its work runs once per player; reset clears it.
     */
    public boolean released;

    public final PlayerOptions config;
    public final boolean spherical;
    public final boolean useTextureThread;

    public ExoPlayerAdView(
            final Context context,
            PlaybackController playbackController,
            AdContainer adContainer,
            boolean supportSpherical,
            boolean useTextureThread,
            final PlayerOptions config) {
        super(context);
        this.spherical = useTextureThread;
        this.adContainer = adContainer;
        this.playbackController = playbackController;
        this.useTextureThread = supportSpherical;
        this.config = config;
        // Registering as the listener routes surface creation, resize and destruction here, and
        // those events drive loadSource.
        setSurfaceTextureListener(this);
        playbackController.onSourceSelected(this);
    }

    @Override
    public final void onWindowVisibilityChanged(final int visibility) {
        LogUtil.logVerbose(new StringBuilder(57)
                            .append("AdExoPlayerView3 window visibility changed to ").append(visibility).toString());
        // The visibility value is captured in the runnable, so the dispatcher runs on the main
        // thread with the value seen now.
        ActivityInsets.mainHandler.post(
            new Runnable() {
                @Override
                public void run() {
                    new WindowVisibilityDispatcher(ExoPlayerAdView.this, visibility).run();
                }
            });
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final String getUserAgent() {
        // Returns ExoPlayer/3, with " spherical" appended when useTextureThread is set.
        String thread = useTextureThread ? " spherical" : "";
        return thread.length() != 0 ? "ExoPlayer/3".concat(thread) : new String("ExoPlayer/3");
    }

    @Override
    public final void setVideoPath(String newSrcUrl) {
        if(newSrcUrl != null) {
            setSource(newSrcUrl, null);
        }
    }

    @Override
    public final long getCurrentPositionMs() {
        // These position and duration getters return -1 while no player exists.
        if(player != null)
            return player.getDuration();
        else
            return -1;
    }

    @Override
    public final long getBufferedPosition() {
        if(player != null)
            return player.getPosition();
        else
            return -1;
    }

    @Override
    public final void setAdListener(AdListener listener) {
        adListener = listener;
    }

    @Override
    public final void setVolumeBalance(float left, float right) {
        // Applied only when a texture thread exists; without one the call does nothing.
        if(this.textureThread != null) {
            this.textureThread.setVolume(left, right);
        }
    }

    @Override
    public final long getDurationMs() {
        if (player != null)
            return player.getLatency();
        else
            return -1;
    }

    @Override
    public final void onDimensionsChanged(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        // Stores the video size so that a surface created later can use it, then refreshes the
        // aspect ratio.
        updateAspectRatio(width, height);
    }

    @Override
    public final void updateVolume() {
        // The view is silenced when muted or while audio focus is not held; otherwise the stored
        // volume is used.
        float volume = audioFocus.muted ? 0.0F : audioFocus.volume;
        this.setVolume(audioFocus.hasFocus ? volume : 0.0F, false);
    }

    @Override
    public final void play() {
        // With no active player, the request is kept in pendingPlay and replayed by onPlayerReady.
        if(this.hasActivePlayer()) {
            // In aggressiveMediaCodecRelease mode, play-when-ready is toggled here and in pause
            // rather than when the surface appears.
            if(this.config.aggressiveMediaCodecRelease && player != null)
                player.setPlayWhenReady(true);
            player.setMuted(true);
            this.playbackController.onPlaying();
            audioFocus.wantsFocus = true;
            audioFocus.updateFocus();
            renderer.playing = true;
            ActivityInsets.mainHandler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            adContainer.onPlaybackResumed();
                        }
                    });
        } else {
            this.pendingPlay = true;
        }
    }

    @Override
    public final void release() {
        // The player is stopped and reset only when it exists and has no error; the controller
        // flag, audio focus and metrics are handled in every case.
        if (isPlayerPrepared()) {
            player.stop();
            this.reset();
        }
        this.playbackController.playing = false;
        audioFocus.release();
        playbackController.sendMetrics();
    }

    @Override
    public final void pause() {
        if (this.hasActivePlayer()) {
            if(this.config.aggressiveMediaCodecRelease)
                pausePlayer();
            player.setMuted(false);
            this.playbackController.playing = false;
            audioFocus.release();
            ActivityInsets.mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        adContainer.onPlaybackPaused();
                    }
                });
        }
    }

    public final void pausePlayer() {
        if(this.player != null) {
            this.player.setPlayWhenReady(false);
        }
    }

    /** TextureView.SurfaceTextureListener methods ***************************************************/

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Starts as the view's own texture and is replaced by the thread's output texture when the
        // thread produces one.
        SurfaceTexture currentSurfaceTexture = surfaceTexture;
        if(this.useTextureThread) {
            SurfaceTextureThread thread = new SurfaceTextureThread(this.getContext());
            this.textureThread = thread;
            thread.width = width;
            thread.height = height;
            thread.inputTexture = surfaceTexture;
            thread.start();
            // Wait for the thread to provide its own texture.
            SurfaceTexture outputTexture;
            // While the input texture is still set, this blocks on textureReady until the thread
            // publishes its output texture. An interrupt ends the wait, and whatever outputTexture
            // then holds is used.
            if (this.textureThread.inputTexture == null) {
                outputTexture = null;
            } else {
                try {
                    this.textureThread.textureReady.await();
                } catch (InterruptedException e) {
                }
                outputTexture = this.textureThread.outputTexture;
            }
            // When no output texture comes back, the thread is released and playback draws
            // straight onto the view's texture.
            if (outputTexture != null) {
                currentSurfaceTexture = outputTexture;
            } else {
                this.textureThread.release();
                this.textureThread = null;
            }
        }
        this.surface = new Surface(currentSurfaceTexture);
        // On the first surface, loadSource(false) builds the player if a source is already set.
        // Later surfaces, after a destruction, are only attached to the existing player.
        if(this.player == null) {
            loadSource(false);
        } else {
            setVideoSurface(surface, true);
            if (!this.config.aggressiveMediaCodecRelease && this.player != null)
                this.player.setPlayWhenReady(true);
        }
        // Until the video reports its size, the view's own size gives the ratio; for example,
        // 1080x1920 gives 0.5625.
        if(videoWidth == 0 || videoHeight == 0) {
            updateAspectRatio(width, height);
        } else {
            updateAspectRatio(videoWidth, videoHeight);
        }
        ActivityInsets.mainHandler.post(
            new Runnable() {
                @Override
                public void run() {
                    new DismissTask(ExoPlayerAdView.this).run();
                }
            });
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, final int width, final int height) {
        if (textureThread != null) textureThread.setSize(width, height);
        ActivityInsets.mainHandler.post(
            new Runnable() {
                @Override
                public void run() {
                    adContainer.onVideoSizeChanged(width, height);
                }
            });
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Pauses first so that the controller and audio focus are released before the surface goes
        // away.
        this.pause();
        if (textureThread != null) {
            textureThread.release();
            textureThread = null;
        }
        if(player != null) {
            this.pausePlayer();
            // The Surface is released and detached, but the player is kept, so a new texture can
            // reattach it in onSurfaceTextureAvailable.
            if (surface != null)
                surface.release();
            surface = null;
            setVideoSurface(null, true);
        }
        ActivityInsets.mainHandler.post(
            new Runnable() {
                @Override
                public void run() {
                    adContainer.onSurfaceDestroyed();
                }
            });
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Each frame is reported to the controller before the renderer consumes the texture image.
        this.playbackController.onFrame(this);
        this.renderer.updateTexImage(surface, adListener);
    }


    @Override
    public final int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public final int getVideoHeight() {
        return videoHeight;
    }

    public final void setVideoSurface(Surface surface, boolean isJellyBeanOrLater) {
        if(this.player != null) {
            try {
                // IOExceptions from the player are logged, not thrown, so a failed attach leaves
                // this view's state unchanged.
                this.player.setVideoSurface(surface, isJellyBeanOrLater);
            } catch (IOException e) {
                LogUtil.logWarningWithThrowable("", e);
            }
        } else {
            LogUtil.logWarning("Trying to set surface before player is initialized.");
        }
    }

    public final void setVolume(float volume, boolean playOutLoud) {
        if(this.player != null) {
            try {
                this.player.setPlaybackSpeed(volume, playOutLoud);
            } catch (IOException e) {
                LogUtil.logWarningWithThrowable("", e);
            }
        } else {
            LogUtil.logWarning("Trying to set volume before player is initialized.");
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = this.getMeasuredWidth();
        int viewHeight = this.getMeasuredHeight();
        // Letterboxing applies only without a texture thread; when a thread exists, the full
        // measured size is passed to it instead.
        if(aspectRatio != 0.0F && textureThread == null) {
            // Example: a 1000x1000 view with aspectRatio 1.777 gives viewAspectRatio 1.0, so the
            // height becomes (int)(1000 / 1.777) = 562 and the width stays 1000.
            float viewAspectRatio = (float)viewWidth / (float)viewHeight;
            if(this.aspectRatio > viewAspectRatio)
                viewHeight = (int)((float)viewWidth / this.aspectRatio);
            if(this.aspectRatio < viewAspectRatio)
                viewWidth = (int)((float)viewHeight * this.aspectRatio);
        }
        setMeasuredDimension(viewWidth, viewHeight);
        if(this.textureThread != null)
            textureThread.setSize(viewWidth, viewHeight);
    }

    public final void updateAspectRatio(int width, int height) {
        // A height of zero or less falls back to 1.0, so the division by zero never runs.
        float newAspectRatio = 1.0F;
        if(height > 0)
            newAspectRatio = (float)width / (float)height;
        // Layout is requested only when the ratio really changes, which avoids a measure pass for
        // each identical update.
        if(aspectRatio != newAspectRatio) {
            this.aspectRatio = newAspectRatio;
            this.requestLayout();
        }
    }

    @Override
    public final void setSource(String newSrcUrl, String[] newSrcList) {
        // A null URL is ignored and leaves the current source untouched.
        if(newSrcUrl == null) return;

        if(newSrcList == null) {
            this.sourceUris = new String[] { newSrcUrl };
        } else {
            // Copies the list so that later changes by the caller do not reach sourceUris.
            this.sourceUris = Arrays.copyOf(newSrcList, newSrcList.length);
        }
        // The player is rebuilt only when multiple-video playback is enabled, a different URL
        // replaces an earlier one, and the old player is in state 4. Otherwise loadSource keeps
        // any existing player.
        final boolean retainPosition = config.enableMultipleVideoPlayback
                                        && this.sourceUrl != null
                                        && !newSrcUrl.equals(this.sourceUrl)
                                        && playerState == 4;
        this.sourceUrl = newSrcUrl;
        this.loadSource(retainPosition);
    }

    public final void loadSource(boolean resetPlayer) {
        // Without resetPlayer an existing player is kept, and nothing happens until both a source
        // URL and a surface exist.
        if(player != null && !resetPlayer) return;
        if(sourceUrl == null || surface == null) return;
        // Rebuilding needs a prepared player; without one, the switch is abandoned with a warning.
        if(resetPlayer) {
            if (isPlayerPrepared()) {
                player.stop();
                this.reset();
            } else {
                LogUtil.logWarning("No valid ExoPlayerAdapter exists when switch source.");
                return;
            }
        }
        CachedStream stream;
        // A plain URL list builds a fresh player. A cache: URL that resolves to a PreloadedPlayer
        // adopts that player, and one that resolves to a StreamCache feeds the cached bytes to a
        // new player. Any other lookup result is logged as a cache miss.
        if(!sourceUrl.startsWith("cache:")) {
            player = createPlayer();
            String userAgent = getAppUserAgent();
            Uri[] uris = new Uri[sourceUris.length];
            for(int i = 0; i < sourceUris.length; i++) {
                uris[i] = Uri.parse(sourceUris[i]);
            }
            player.prepare(uris, userAgent);
        } else if((stream = adContainer.getJavascriptInterface(sourceUrl)) instanceof PreloadedPlayer) {
            PreloadedPlayer preloadedStream = (PreloadedPlayer)stream;
            // Setting playerTaken and notifying under the stream's monitor wakes any thread
            // waiting on it, and clearing preloadedStream.player hands the player to this view.
            synchronized (preloadedStream) {
                preloadedStream.playerTaken = true;
                preloadedStream.notify();
            }
            preloadedStream.player.setListener(null);
            MediaPlayerBase preloadedPlayer = preloadedStream.player;
            preloadedStream.player = null;
            player = preloadedPlayer;
            // When isPlaying() is false, the adopted player stays assigned, but no listener or
            // surface is attached.
            if(!preloadedPlayer.isPlaying()) {
                LogUtil.logWarning("Precached video player has been released.");
                return;
            }
        } else if(stream instanceof StreamCache) {
            StreamCache streamCache = (StreamCache)stream;
            String userAgent = getAppUserAgent();
            // Under the cache lock, the buffer is flipped at most once so that it can be read from
            // its start, and finished is set.
            synchronized (streamCache.lock) {
                ByteBuffer lockedBuffer = streamCache.buffer;
                if(lockedBuffer != null && !streamCache.flipped) {
                    ((Buffer) lockedBuffer).flip();
                    streamCache.flipped = true;
                }
                streamCache.finished = true;
            }
            ByteBuffer buffer = streamCache.buffer;
            // The ended flag tells the new player whether the cached data is complete.
            boolean loadFinished = streamCache.ended;
            String bufferUrl = streamCache.url;
            if(bufferUrl == null) {
                LogUtil.logWarning("Stream cache URL is null.");
                return;
            }
            player = createPlayer();
            player.setDataSource(new Uri[] {Uri.parse(bufferUrl)}, userAgent, buffer, loadFinished);
        } else {
            String v = String.valueOf(sourceUrl);
            LogUtil.logWarning(v.length() != 0 ? "Stream cache miss: ".concat(v) : new String("Stream cache miss: "));
            return;
        }
        // The listener and surface are attached only after a player was obtained; the early
        // returns above skip this step.
        player.setListener(this);
        setVideoSurface(surface, false);
        // A player already in state 3 gets onPlayerReady straight away, since no state change will
        // arrive for it; the assignment also syncs playerState.
        if(player.isPlaying() && (playerState = player.getState()) == 3) {
            onPlayerReady();
        }
    }

    public final void reset() {
        if(this.player != null) {
            // Detaching the surface first stops the released player from drawing to it.
            setVideoSurface(null, true);
            if(this.player != null) {
                this.player.setListener(null);
                this.player.release();
                this.player = null;
            }
            // Restores the starting flags so that the next player goes through readiness again.
            playerState = 1;
            playerError = false;
            released = false;
            pendingPlay = false;
        }
    }

    @Override
    public final void onWarning(String s, Exception e) {
        // Uses the fixed tag onLoadException rather than s, then reports the exception and posts
        // the message to the main thread.
        final String message = formatException("onLoadException", e);
        LogUtil.logWarning(message.length() != 0 ? "ExoPlayerAdapter exception: ".concat(message) : new String("ExoPlayerAdapter exception: "));
        AppComponents.instance.clientInfo.reportException(e, "AdExoPlayerView.onException");
        ActivityInsets.mainHandler.post(
            new Runnable() {
                @Override
                public void run() {
                    new ExceptionReporter(ExoPlayerAdView.this, message).run();
                }
            });
    }

    @Override
    public final void onError(String s, Exception e) {
        final String message = formatException(s, e);
        LogUtil.logWarning(message.length() != 0 ? "ExoPlayerAdapter error: ".concat(message) : new String("ExoPlayerAdapter error: "));

        // Setting playerError makes isPlayerPrepared false, so later play, pause and release calls
        // skip the player.
        playerError = true;
        if(config.aggressiveMediaCodecRelease)
            pausePlayer();
        ActivityInsets.mainHandler.post(
            new Runnable() {
                @Override
                public void run() {
                    adContainer.onPlayerError(message);
                }
            });
        AppComponents.instance.clientInfo.reportException(e, "AdExoPlayerView.onError");
    }

    @Override
    public final void onBufferingUpdate(int percent) {
        if (player != null)
            player.setSpeedMode(percent);
    }

    @Override
    public final void onPlaybackChanged(final boolean duration, final long position) {
        if (adContainer != null) {
            // Runs the dispatch task through DirectExecutor.defaultExecutor rather than the main
            // handler.
            DirectExecutor.defaultExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    new DispatchTask2(ExoPlayerAdView.this, duration, position).run();
                }
            });
        }
    }

    @Override
    public final void onStateChanged(final int playerState) {
        // Repeated states are ignored, so each transition's actions run once.
        if (this.playerState == playerState) {
            return;
        }
        this.playerState = playerState;
        switch (playerState) {
            case 3:
                onPlayerReady();
                break;
            case 4:
                // State 4 ends playback: the controller stops, audio focus is released, and a
                // StopNotifier is posted.
                if(config.aggressiveMediaCodecRelease)
                    pausePlayer();
                playbackController.playing = false;
                audioFocus.release();
                ActivityInsets.mainHandler.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                new StopNotifier(ExoPlayerAdView.this).run();
                            }
                        });
                break;
            default:
                break;
        }
    }

    public final void onPlayerReady() {
        // Guards against a second call, since both loadSource and onStateChanged(3) can reach this
        // method.
        if(released) return;
        released = true;
        ActivityInsets.mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        new PendingCallbackRunner(ExoPlayerAdView.this).run();
                    }
                });
        updateVolume();
        playbackController.onFirstRender();
        // A play() call that arrived before readiness is replayed now.
        if(pendingPlay)
            play();
    }

    @Override
    public final void onPlaybackProgress(int position) {
        if(this.player != null)
            this.player.setAudioSession(position);
    }

    @Override
    public final void onComplete() {
        ActivityInsets.mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        new CompletionNotifier(ExoPlayerAdView.this).run();
                    }
                });
    }

    @Override
    public final void setPlayerPosition(int position) {
        if (this.hasActivePlayer())
            this.player.seekTo(position);
    }

    @Override
    public final int getCurrentTime() {
        if (this.hasActivePlayer())
            return (int)this.player.getTotalBytes();
        return 0;
    }

    @Override
    public final int getVideoDuration() {
        if (this.hasActivePlayer())
            return (int)this.player.getBufferedPosition();
        return 0;
    }

    public final boolean hasActivePlayer() {
        // True only for a prepared, error-free player whose state has moved away from 1.
        return this.isPlayerPrepared() && this.playerState != 1;
    }

    public final boolean isPlayerPrepared() {
        return this.player != null && this.player.isPlaying() && !this.playerError;
    }

    public final MediaPlayerBase createPlayer() {
        // The config chooses between the two adapters; both take the container's context, the
        // options and the container.
        if(config.usingOfficialSimpleExoPlayer) {
            return new ExoPlayerAdapter(adContainer.getContext(), config, adContainer);
        } else {
            return new ForkedPlayerAdapter(adContainer.getContext(), config, adContainer);
        }
    }

    @Override
    public final void setPlayerSpeed(int newValue) {
        if(this.player != null)
            this.player.setVolumeMode(newValue);
    }

    @Override
    public final void setPlayerMode(int newValue) {
        if(this.player != null)
            this.player.setPriority(newValue);
    }

    @Override
    public final int getBufferPercentage() {
        if (this.player != null) return this.player.getActiveCount();
        return -1;
    }

    @Override
    public final void seekTo(int position) {
        if(this.player != null)
            this.player.setRepeatMode(position);
    }

    public final String getAppUserAgent() {
        // The user agent comes from the shared cache, keyed by the container's context and its
        // afmaVersion.
        return AppComponents.instance.cache.getUserAgent(adContainer.getContext(), adContainer.getVersionInfo().afmaVersion);
    }

    public static String formatException(String tag, Exception e) {
        String cname = e.getClass().getCanonicalName();
        String message = e.getMessage();
        // String.valueOf turns a null class name or message into null text. For example, tag
        // onError with an IOException whose message is timeout gives
        // onError/java.io.IOException:timeout.
        int length = String.valueOf(cname).length();
        int length2 = String.valueOf(message).length();
        // The capacity is sized for the tag, the two separators and both parts.
        StringBuilder sb = new StringBuilder(tag.length() + 2 + length + length2);
        sb.append(tag);
        sb.append("/");
        sb.append(cname);
        sb.append(":");
        sb.append(message);
        return sb.toString();
    }
}
