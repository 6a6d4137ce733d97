/*
 * Runs one loadable on the holder's executor and reports the outcome on the looper's thread
 * through Handler messages. The message codes are: what 0 is a delayed start, 1 a cancel, 2 a
 * completion, 3 an IOException and 4 an Error to rethrow. run sends these from the worker thread,
 * and handleMessage turns them into callbacks on the ProgressiveMediaPeriod, including the
 * end-of-stream timeline update and retry scheduling. The holder's loadResult marks the active
 * task: start requires it empty and sets it, while handled results and cancel clear it.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

@SuppressLint("HandlerLeak")
public final class LoadTask<T extends ProgressiveMediaLoader> extends Handler implements Runnable {

  public final ProgressiveMediaPeriod callback;

  public final T loadable;
  /**
   * Set only by cancel(true). Both threads check it, so a released task neither sends nor handles
   * later messages.
   */
  public volatile boolean cancelled;
  /**
   * Kept so that cancel can interrupt a load in progress.
   */
  public volatile Thread loadThread;
  public final long startTimeMs;
  public final int eventType;
  public final AsyncLoader3 loaderHolder;
  /**
   * Holds the last failure. It is cleared when a new attempt starts and on cancel.
   */
  public IOException loadError;
  /**
   * Counts failures that happen without progress, and sets the retry delay below.
   */
  public int retryCount;

  public LoadTask(AsyncLoader3 loaderHolder, Looper looper, T loadable, ProgressiveMediaPeriod callback, int eventType,
      long startTimeMs) {
    // Messages, and so all callbacks, run on this looper's thread.
    super(looper);
    this.loaderHolder = loaderHolder;
    this.loadable = loadable;
    this.callback = callback;
    this.eventType = eventType;
    this.startTimeMs = startTimeMs;
  }

  @Override
  public final void handleMessage(Message msg) {
    // A released task drops everything still queued.
    if (cancelled) {
      return;
    }
    // what 0 is the delayed start posted by start. It runs loadResult, which start set to this
    // task.
    if (msg.what == 0) {
      loadError = null;
      loaderHolder.executor.execute(loaderHolder.loadResult);
    } else if (msg.what == 4) {
      // what 4 carries an Error from the worker, which is rethrown here on the looper thread.
      throw (Error) msg.obj;
    } else {
      // Any other message ends this attempt, so the slot is freed before any callback runs. A
      // retry claims it again through start.
      loaderHolder.loadResult = null;
      SystemClock.elapsedRealtime();
      // A loadable flagged as canceled is reported as canceled, whatever the message was.
      if (loadable.loadCanceled) {
        callback.onLoadCanceled(loadable, false);
        return;
      }

      int watchDogTypeField = msg.what;
      // what 1 comes from cancel(false) when the start message was still queued.
      if (watchDogTypeField == 1) {
        callback.onLoadCanceled(loadable, false);
        return;
      } else if (watchDogTypeField == 2) {
        ProgressiveMediaPeriod loader = callback;
        T localLoadable = loadable;
        loader.updateFirstSampleTime(localLoadable);
        loader.finished = true;
        // While the end position still equals -9223372036854775807, it is derived as the largest
        // buffered position plus 10000, or 0 when that position is Long.MIN_VALUE. For example,
        // 2000000 gives 2010000, and a single-period timeline with that value is announced.
        if (loader.endPositionUs == -9223372036854775807L) {
          long durationUs = loader.getLargestBufferedPosition();
          long j = 0;
          if (durationUs != Long.MIN_VALUE) {
            j = 10000 + durationUs;
          }
          loader.endPositionUs = j;
          StreamCallback timelineListener = loader.mediaSourceListener;
          Object emptyInfo = SinglePeriodInfo.EMPTY;
          loader.seekMap.isSeekable();
          timelineListener.onTimelineChanged(new SinglePeriodInfo(j), null);
        }
        // Completion is reported even when the end position was already set.
        loader.callback.onSessionEnded(loader);
        return;
      } else if (watchDogTypeField != 3) {
        return;
      }

      // what 3 carries either the IOException from load or an UnexpectedLoadException that wraps
      // any other throwable.
      IOException ioe = (IOException) msg.obj;
      loadError = ioe;
      ProgressiveMediaPeriod loader = callback;
      T localLoadable = loadable;
      loader.updateFirstSampleTime(localLoadable);
      if (loader.eventHandler != null) {
        loader.eventHandler.post(new LoadErrorNotifier(loader, ioe));
      }
      int action;
      // A UriLoadException ends retrying: the error goes to the holder's loadException below.
      if (ioe instanceof UriLoadException) {
        action = 3;
      } else {
        // Progress check: the buffered sample count now is compared with the count saved after the
        // previous failure.
        int oldBuffered = loader.getBufferedSampleCount();
        int oldExtracted = loader.bufferedSampleCount;

        // If no first sample time is known and the duration is unknown, the load rewinds to
        // position 0 so the retry starts over. Each queue is reset with true unless the period is
        // prepared and that track is disabled.
        if (loader.firstSampleTimeUs == -1L) {
          SeekMap seekable = loader.seekMap;
          if (seekable == null || seekable.getDurationUs() == -9223372036854775807L) {
            loader.lastSeekPositionUs = 0L;
            loader.discontinuityPending = loader.prepared;
            for (int i = 0, size = loader.sampleQueues.size(); i < size; i++) {
              loader.sampleQueues.valueAt(i).reset(!loader.prepared || loader.trackEnabled[i]);
            }
            localLoadable.positionHolder.position = 0L;
            localLoadable.lastLoadTime = 0L;
            localLoadable.firstLoad = true;
          }
        }

        // This count is saved so the next failure can tell whether samples arrived in between.
        loader.bufferedSampleCount = loader.getBufferedSampleCount();
        // For example, 120 now against 100 saved counts as progress, so action 1 restarts the
        // count. Equal counts give action 0, which keeps counting.
        if (oldBuffered > oldExtracted) {
          action = 1;
        } else {
          action = 0;
        }
      }
      if (action == 3) {
        loaderHolder.loadException = loadError;
      } else if (action != 2) {
        if (action == 1) {
          retryCount = 1;
        } else {
          retryCount++;
        }
        // The delay is (retryCount - 1) * 1000 ms, capped at 5000. The first retry waits 0 ms and
        // goes straight to the executor, the third waits 2000 ms, and the sixth and later wait
        // 5000 ms.
        start(Math.min((retryCount - 1) * 1000, 5000));
      }
    }
  }

  @Override
  public final void run() {
    try {
      // The thread is recorded before loading so that cancel can interrupt it.
      loadThread = Thread.currentThread();
      // An already canceled loadable skips load, but completion is still sent, and handleMessage
      // reports it as canceled.
      if (!loadable.loadCanceled) {
        String str = "load:";
        String valueOf = String.valueOf(loadable.getClass().getSimpleName());
        // load runs inside a section named "load:" plus the loadable's simple class name, and the
        // finally always ends that section.
        ParcelReader.beginSection(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
        try {
          loadable.load();
        } finally {
          ParcelReader.endSection();
        }
      }
      // Results are sent only while the task is not released.
      if (!cancelled) {
        sendEmptyMessage(2);
      }
    } catch (IOException e) {
      if (!cancelled) {
        obtainMessage(3, e).sendToTarget();
      }
    } catch (InterruptedException e2) {
      // An interrupt should come only from cancel, which sets loadCanceled first; the state check
      // requires this. The attempt is then sent as what 2, and handleMessage turns it into a
      // cancel.
      ParcelReader.checkState(loadable.loadCanceled);
      if (!cancelled) {
        sendEmptyMessage(2);
      }
    } catch (Exception e3) {
      // Other exceptions, and OutOfMemoryError below, are wrapped and sent as what 3, so they go
      // through the same retry logic as an IOException.
      Log.e("LoadTask", "Unexpected exception loading stream", e3);
      if (!cancelled) {
        obtainMessage(3, new UnexpectedLoadException(e3)).sendToTarget();
      }
    } catch (OutOfMemoryError e4) {
      Log.e("LoadTask", "OutOfMemory error loading stream", e4);
      if (!cancelled) {
        obtainMessage(3, new UnexpectedLoadException(e4)).sendToTarget();
      }
    } catch (Error e5) {
      // Any other Error is posted as what 4 for the looper and is also rethrown on the worker.
      Log.e("LoadTask", "Unexpected error loading stream", e5);
      if (!cancelled) {
        obtainMessage(4, e5).sendToTarget();
      }
      throw e5;
    }
  }

  /**
   * Stops the queued or running attempt. Passing release as true also marks the task cancelled, so
   * any later messages are ignored.
   */
  public final void cancel(boolean release) {
    cancelled = release;
    loadError = null;
    // A queued start means no load is running. With release false the cancel is reported through
    // what 1; with release true it is reported directly below.
    if (hasMessages(0)) {
      removeMessages(0);
      if (!release) {
        sendEmptyMessage(1);
        return;
      }
    } else {
      // Otherwise a load may be running, so it is flagged and interrupted. With release false, the
      // worker's own what 2 message later reports the cancel.
      loadable.loadCanceled = true;
      if (loadThread != null) {
        loadThread.interrupt();
      }

      if (!release) {
        return;
      }
    }
    // On release the worker's messages are dropped, so the slot is freed and the cancel is
    // reported right here.
    loaderHolder.loadResult = null;
    SystemClock.elapsedRealtime();
    callback.onLoadCanceled(loadable, true);
  }

  /**
   * Makes this the holder's single active task. A positive delay posts what 0; otherwise the task
   * goes to the executor at once.
   */
  public final void start(long delayMillis) {
    // The slot must be empty, so only one task may be active at a time.
    ParcelReader.checkState(loaderHolder.loadResult == null);
    loaderHolder.loadResult = this;
    if (delayMillis > 0) {
      sendEmptyMessageDelayed(0, delayMillis);
      return;
    }
    loadError = null;
    loaderHolder.executor.execute(this);
  }
}
