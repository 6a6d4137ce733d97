/*
 * Callers drive it through a milestone chain: onSourceSelected, then onFirstRender, then
 * onPlaying, each logging its tag only once the previous milestone is recorded, and onFrame logs
 * the first frame only after that. Per frame, onFrame also adds the instantaneous rate to an FPS
 * histogram and captures at most one 8x8 brightness hash near a configured playback time.
 * sendMetrics later turns the counts, ratios and hashes into a single ping.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Records video playback milestones, FPS buckets and frame hashes, and sends them as a
 * metrics ping.
 */
public final class PlaybackController {

  public final Context context;
  public final zzcgz requestInfo;

  public final LinkedTag eventTag;
  public final ListenerSource eventLogger;

  public final String requestId;
  public final SeriesData fpsTracker;

  public boolean playing;
  public boolean wasPlaying;
  public boolean sourceChosen = false;
  public boolean rateRecorded = false;
  public boolean playbackLogged = false;
  public boolean firstFrameDone = false;
  public boolean metricsSent;
  public long lastFrameTimeNanos = -1;
  public final long[] frameHashTimes;
  public final String[] frameHashes;

  public BaseVideoView currentSource;

  public PlaybackController(
      Context context, zzcgz requestInfo, String requestId, ListenerSource eventLogger,
      LinkedTag eventTag) {
    // Each bucket runs from its lower bound inclusive to its upper bound exclusive, added in
    // ascending order; e.g. 25 fps counts in "20_30" and exactly 30 fps in "30_max".
    SortedEntries fpsBuckets = new SortedEntries();
    fpsBuckets.insertSorted("min_1", Double.MIN_VALUE, 1.0);
    fpsBuckets.insertSorted("1_5", 1.0, 5.0);
    fpsBuckets.insertSorted("5_10", 5.0, 10.0);
    fpsBuckets.insertSorted("10_20", 10.0, 20.0);
    fpsBuckets.insertSorted("20_30", 20.0, 30.0);
    fpsBuckets.insertSorted("30_max", 30.0, Double.MAX_VALUE);
    fpsTracker = new SeriesData(fpsBuckets);

    this.context = context;
    this.requestInfo = requestInfo;
    this.requestId = requestId;
    this.eventLogger = eventLogger;
    this.eventTag = eventTag;

    String frameHashTimesConfig = AppSettings2.settings.store.get(ConfigKeys.FRAME_HASH_TIMES);
    // Without the setting both arrays are empty, so onFrame never hashes and sendMetrics adds no
    // fh_ entries.
    if (frameHashTimesConfig == null) {
      frameHashes = new String[0];
      frameHashTimes = new long[0];
      return;
    }

    String[] times = TextUtils.split(frameHashTimesConfig, ",");
    frameHashes = new String[times.length];
    frameHashTimes = new long[times.length];
    for (int i = 0; i < times.length; ++i) {
      try {
        frameHashTimes[i] = Long.parseLong(times[i]);
      } catch (NumberFormatException e) {
        LogUtil.logWarningWithThrowable("Unable to parse frame hash target time number.", e);
        frameHashTimes[i] = -1;
      }
    }
  }

  public final void onSourceSelected(BaseVideoView newSource) {
    ParcelReader.logTag(eventLogger, eventTag, "vpc2");
    sourceChosen = true;
    eventLogger.addParam("vpn", newSource.getUserAgent());
    // Kept for sendMetrics, which reads its user agent for the player parameter.
    currentSource = newSource;
  }

  public final void onPlaying() {
    playing = true;
    if (rateRecorded && !playbackLogged) {
      ParcelReader.logTag(eventLogger, eventTag, "vfp2");
      playbackLogged = true;
    }
  }

  public final void onFrame(final BaseVideoView player) {
    if (playbackLogged && !firstFrameDone) {
      if (LogUtil.isVerboseEnabled()) {
        if (!firstFrameDone) {
          LogUtil.logVerbose("VideoMetricsMixin first frame");
        }
      }
      ParcelReader.logTag(eventLogger, eventTag, "vff2");
      firstFrameDone = true;
    }

    final long newFrameTime = AppComponents.instance.keyStore.nanoTime();

    // Update FPS tracker, ignore the first frame.
    if (playing && wasPlaying && lastFrameTimeNanos != -1) {
      double fps = TimeUnit.SECONDS.toNanos(1) / (double) (newFrameTime - lastFrameTimeNanos);
      // The cursor counts every measured frame and becomes the denominator of the ratios in
      // sendMetrics.
      fpsTracker.cursor++;
      // Buckets are sorted by lower bound, so stop once the rate is below one.
      for (int i = 0; i < fpsTracker.xs.length; ++i) {
        double lower = fpsTracker.xs[i];
        if (lower <= fps && fps < fpsTracker.ys[i]) {
          fpsTracker.counts[i]++;
        }
        if (fps < lower) {
          break;
        }
      }
    }
    // Recording the state only now means the first frame after a pause is skipped, since its gap
    // would include the paused time.
    wasPlaying = playing;

    lastFrameTimeNanos = newFrameTime;
    long frameHashTolerance =
        AppSettings2.settings.store.get(ConfigKeys.FRAME_HASH_TOLERANCE);
    final long frameTimeMs = player.getCurrentPositionMs();
    for (int i = 0; i < frameHashTimes.length; ++i) {
      // Only targets not yet hashed and strictly within tolerance qualify; e.g. target 5000 ms,
      // tolerance 100 and position 5050 give 50 < 100.
      if (frameHashes[i] == null
          && frameHashTolerance > Math.abs(frameTimeMs - frameHashTimes[i])) {

        String[] computedFrameHashes = frameHashes;
        /** Width and height of the bitmap used to compute the hash. */
        final int SIZE = 8;

        /** The hash of the player's 8x8 bitmap, one bit per pixel. */
        long hash = 0;

        Bitmap bitmap = player.getBitmap(SIZE, SIZE);
        for (int r = 0; r < SIZE; ++r) {
          for (int c = 0; c < SIZE; ++c) {
            final int pixel = bitmap.getPixel(c, r);
              // The RGB sum ranges from 0 to 765, and a pixel sets its bit only when the sum
              // exceeds 128.
              final int sum =
                  Color.blue(pixel)
                  + Color.red(pixel)
                  + Color.green(pixel);
              // Row-major order puts pixel (0,0) in bit 63 and (7,7) in bit 0; e.g. row 1, column
              // 2 shifts by 64 - 10 - 1 = 53.
              hash = hash
              | (sum > 128 ? 1L : 0L) << (SIZE * SIZE - (r * SIZE + c) - 1);
          }
        }

        // Formats as 16 zero-padded uppercase hex digits; returning here limits each frame to one
        // new hash.
        computedFrameHashes[i] = String.format("%016X", hash);
        return;
      }
    }
  }

  public final void onFirstRender() {
    // Requires a chosen source and runs once, which unlocks the vfp2 tag in onPlaying.
    if (sourceChosen && !rateRecorded) {
      ParcelReader.logTag(eventLogger, eventTag, "vfr2");
      rateRecorded = true;
    }
  }

  public final void sendMetrics() {
    // Sends at most once, and only while the experiment is enabled.
    if (!Experiments.INSTANCE.isEnabled() || metricsSent) {
      return;
    }

    Bundle params = new Bundle();
    params.putString("type", "native-player-metrics");
    params.putString("request", requestId);
    params.putString("player", currentSource.getUserAgent());
    ArrayList<Bucket> fpsBuckets = new ArrayList<>(fpsTracker.names.length);
    for (int i = 0; i < fpsTracker.names.length; ++i) {
      int count = fpsTracker.counts[i];
      // The ratio is the bucket count over all measured frames; with none measured it is 0.0 /
      // 0.0, which is NaN.
      fpsBuckets.add(new Bucket(fpsTracker.names[i], fpsTracker.xs[i],
          fpsTracker.ys[i], (double) count / (double) fpsTracker.cursor, count));
    }
    for (Bucket fpsBucket : fpsBuckets) {
      params.putString(
          "fps_c_" + fpsBucket.name, Integer.toString(fpsBucket.count));
      params.putString(
          "fps_p_" + fpsBucket.name, Double.toString(fpsBucket.ratio));
    }
    // Only captured hashes are sent, keyed by their target time, e.g. fh_5000.
    for (int i = 0; i < frameHashTimes.length; ++i) {
      if (frameHashes[i] != null) {
        params.putString("fh_" + Long.valueOf(frameHashTimes[i]).toString(), frameHashes[i]);
      }
    }

    params.putString("device", AppComponents.instance.cache.getDeviceName());
    params.putString("eids", TextUtils.join(",", ConfigKeys.experimentIds()));

    SessionIdProvider.INSTANCE.clock.sendGen204Ping(
        context,
        requestInfo.afmaVersion,
        "gmob-apps",
        params,
        new MetricsCallback(context, requestInfo.afmaVersion));

    // Set only after the ping call returns, so an exception there leaves the flag false.
    metricsSent = true;
  }
}
