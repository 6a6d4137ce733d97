/*
 * Keeps the chain of media period holders, linked by next from the playing head to the loading
 * tail, with a reading cursor in between and length counting the holders. Holders are appended by
 * enqueueNextPeriod, taken off the head by dequeue, and cut back by removeAfter when a timeline,
 * repeat or shuffle change makes queued periods stale. Every timeline query writes into the shared
 * period and window scratch objects, so a value must be read before the next query. Each change to
 * the chain or reading cursor posts a snapshot of the queued ids to the playback handler.
 */
package app.core;

import android.os.Handler;
import android.util.Pair;

import java.util.Objects;

public final class MediaPeriodQueue {
   public MediaPeriodHolder loadingPeriodHolder;
   public MediaPeriodHolder playingPeriodHolder;
   /**
    * Uid and window sequence number saved when the queue empties, or when an id is resolved on an
    * empty queue. resolveMediaPeriodId reuses the number while that uid stays in the same window,
    * and enqueueNextPeriod drops the uid.
    */
   public Object       lastPeriodUid;
   public int          repeatMode;
   public boolean      shuffleModeEnabled;
   public final Handler playbackHandler;
   public MediaPeriodHolder readingPeriodHolder;
   public long         lastWindowSequenceNumber;
   public final Window2 window;
   /**
    * Next unused window sequence number, handed out with post-increment so each new window gets a
    * distinct, increasing number.
    */
   public long         nextWindowSequenceNumber;
   public final AnalyticsCollector mediaSource;
   /**
    * Number of holders from playing to loading, inclusive. shouldLoadNextMediaPeriod stops loading
    * once it reaches 100.
    */
   public int length;
   /**
    * Scratch period reused by every timeline lookup, like window, so a later lookup overwrites
    * what an earlier one filled in.
    */
   public final Period period;

   // True when the id is not an ad and no further ad group follows in its period.
   public static final boolean isStandalonePeriod(RetainedValue mediaPeriodId) {
      return !mediaPeriodId.isAd() && (long)mediaPeriodId.nextAdGroupIndex == -1L;
   }

   public MediaPeriodQueue(AnalyticsCollector mediaSource, Handler handler) {
      this.mediaSource = mediaSource;
      this.playbackHandler = handler;
      this.period = new Period();
      this.window = new Window2();
   }

   /**
    * Builds the info for a content period at the given start. The end is left unset, and the flags
    * are computed in this order because isTimelineEnd needs the last-in-period result.
    */
   public final MediaPeriodInfo getMediaPeriodInfoForPeriod(Timeline2 timeline, Object periodUid, long startPositionUs, long contentPositionUs, long windowSequenceNumber) {
      timeline.getPeriodByUid(periodUid, this.period);
      Objects.requireNonNull(this.period);
      RetainedValue periodId = new RetainedValue(periodUid, windowSequenceNumber, -1);
      boolean isLastInPeriod = isStandalonePeriod(periodId);
      boolean isLastInWindow = this.isLastPeriodInWindow(timeline, periodId);
      boolean isFinal = this.isTimelineEnd(timeline, periodId, isLastInPeriod);
      long durationUs = this.period.durationUs;
      long adjustedStartPositionUs;
      // Keep the start position strictly inside a known duration.
      if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
         // For example, a duration of 10000000 and a start of 12000000 give 9999999, and a
         // duration of 0 gives 0 through the max.
         adjustedStartPositionUs = Math.max(0L, durationUs - 1L);
      } else {
         adjustedStartPositionUs = startPositionUs;
      }

      return new MediaPeriodInfo(periodId, adjustedStartPositionUs, contentPositionUs, -9223372036854775807L, durationUs, false, isLastInPeriod, isLastInWindow, isFinal);
   }

   /**
    * Snapshots the queue: ids from playing to loading in chain order, plus the reading id or null
    * when nothing is read. They are posted as a task, so the update runs later on the handler's
    * thread rather than inside the caller.
    */
   public final void postPeriodUpdate() {
      ImmutableListBuilder builder = ImmutableList.builder();
      MediaPeriodHolder holder = this.playingPeriodHolder;

      while(holder != null) {
         builder.add(holder.info.id);
         holder = holder.next;
      }

      holder = this.readingPeriodHolder;
      RetainedValue readingPeriodId;
      if (holder == null) {
         readingPeriodId = null;
      } else {
         readingPeriodId = holder.info.id;
      }
      this.playbackHandler.post(new StateUpdateTask(this, builder, readingPeriodId));
   }

   /**
    * The mode must be stored first because updateForPlaybackModeChange reads it through
    * getNextPeriodIndex. The result is false when the reading period had to be dropped.
    */
   public final boolean updateRepeatMode(Timeline2 timeline, int repeatMode) {
      this.repeatMode = repeatMode;
      return this.updateForPlaybackModeChange(timeline);
   }

   public final void clear() {
      // An empty queue is left untouched and posts no update.
      if (this.length == 0) {
      } else {
         MediaPeriodHolder holder = this.playingPeriodHolder;
         AppUtils.checkNonNullState(holder);
         // The head's uid and sequence number are saved before release, so a period resolved later
         // in the same window keeps its sequence number.
         this.lastPeriodUid = holder.uid;
         this.lastWindowSequenceNumber = holder.info.id.windowSequenceNumber;

         while(holder != null) {
            holder.release();
            holder = holder.next;
         }

         this.playingPeriodHolder = null;
         this.loadingPeriodHolder = null;
         this.readingPeriodHolder = null;
         this.length = 0;
         this.postPeriodUpdate();
      }
   }

   public final MediaPeriodHolder enqueueNextPeriod(Renderer2[] renderers, EntityKey trackGroups, TrackSelectorResult trackSelectorResult, AdManagerInterface periodFactory, MediaPeriodInfo info, Allocator allocator) {
      MediaPeriodHolder loading = this.loadingPeriodHolder;
      long rendererOffsetUs;
      // The first holder's offset is 0 for content, while an ad starts at its content position,
      // with an unset position treated as 0.
      if (loading == null) {
         if (info.id.isAd()) {
            rendererOffsetUs = info.contentPositionUs;
            if (rendererOffsetUs == -9223372036854775807L) {
               rendererOffsetUs = 0L;
            }
         } else {
            rendererOffsetUs = 0L;
         }
      } else {
         // Later holders start where the loading one ends in renderer time: an offset of 1000000
         // plus a duration of 5000000, minus a start of 0, gives 6000000.
         rendererOffsetUs = loading.rendererOffsetUs + loading.info.durationUs - info.startPositionUs;
      }

      MediaPeriodHolder newHolder = new MediaPeriodHolder(renderers, rendererOffsetUs, trackGroups, trackSelectorResult, periodFactory, info, allocator);
      loading = this.loadingPeriodHolder;
      if (loading != null) {
         // The link only changes when it differs, and track selections are disabled before the
         // change and re-enabled after it.
         if (newHolder != loading.next) {
            loading.disableTrackSelections();
            loading.next = newHolder;
            loading.enableTrackSelections();
         }
      } else {
         // On an empty queue the new holder becomes the playing, reading and loading period at
         // once.
         this.playingPeriodHolder = newHolder;
         this.readingPeriodHolder = newHolder;
      }

      // Once something is queued again, the uid remembered from an emptied queue is no longer used
      // for sequence-number reuse.
      this.lastPeriodUid = null;
      this.loadingPeriodHolder = newHolder;
      ++this.length;
      this.postPeriodUpdate();
      return newHolder;
   }

   /**
    * Ads and periods with a following ad group are never last. Otherwise the period's index is
    * compared with its window's lastPeriodIndex.
    */
   public final boolean isLastPeriodInWindow(Timeline2 timeline, RetainedValue periodId) {
      if (!isStandalonePeriod(periodId)) {
         return false;
      } else {
         int windowIndex = timeline.getPeriodByUid(periodId.periodUid, this.period).windowIndex;
         int lastIndex = timeline.getIndexOfPeriod(periodId.periodUid);
         return timeline.getWindow(windowIndex, this.window, 0L).lastPeriodIndex == lastIndex;
      }
   }

   /**
    * Ad infos take their duration from the period's ad table and always start at 0, since a known
    * duration of at most 0 still yields max(0, d - 1) = 0. All four flags are false.
    */
   public final MediaPeriodInfo getMediaPeriodInfoForAd(Timeline2 timeline, Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
      RetainedValue periodId = new RetainedValue(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
      long durationUs = timeline.getPeriodByUid(periodUid, this.period).getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInAdGroup);
      if (adIndexInAdGroup == this.period.adPlaybackState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(-1)) {
         this.period.getAdResumePositionUs();
      }

      this.period.isServerSideInsertedAdGroup(periodId.adGroupIndex);
      long startPositionUs = 0L;
      if (durationUs != -9223372036854775807L && durationUs <= 0L) {
         startPositionUs = Math.max(0L, durationUs - 1L);
      }

      return new MediaPeriodInfo(periodId, startPositionUs, contentPositionUs, -9223372036854775807L, durationUs, false, false, false, false);
   }

   /**
    * With nothing loading, the info comes straight from the playback info's period id and
    * positions. Otherwise it is the period after the loading holder, which is null when no next
    * period exists.
    */
   public final MediaPeriodInfo getUpdatedMediaPeriodInfo(long rendererPositionUs, PlaybackInfo update) {
      MediaPeriodInfo result;
      MediaPeriodHolder loading = this.loadingPeriodHolder;
      Timeline2 timeline;
      if (loading == null) {
         timeline = update.timeline;
         RetainedValue periodId = update.periodId;
         long contentPositionUs = update.requestedContentPositionUs;
         long positionUs = update.positionUs;
         result = resolveMediaPeriodInfo(timeline, periodId, contentPositionUs, positionUs);
      } else {
         timeline = update.timeline;
         result = getFollowingMediaPeriodInfo(timeline, loading, rendererPositionUs);
      }

      return result;
   }

   /**
    * True only when the window is not dynamic, no next period exists under the current repeat and
    * shuffle modes, and the caller says the id is last in its period.
    */
   public final boolean isTimelineEnd(Timeline2 timeline, RetainedValue periodId, boolean isLastMediaPeriodInPeriod) {
      int periodIndex = timeline.getIndexOfPeriod(periodId.periodUid);
      Period currentPeriod = this.period;
      return !timeline.getWindow(timeline.getPeriod(periodIndex, currentPeriod, false).windowIndex, this.window, 0L).isDynamic && timeline.getNextPeriodIndex(periodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled) == -1 && isLastMediaPeriodInPeriod;
   }

   /**
    * With nothing loading, a period is always wanted. Otherwise loading continues only if the
    * loading period is not final, is fully buffered, has a known duration, and fewer than 100
    * holders are queued; a length of 100 gives false.
    */
   public final boolean shouldLoadNextMediaPeriod() {
      boolean shouldLoad;
      if (this.loadingPeriodHolder != null) {
         shouldLoad = true;
         MediaPeriodHolder loading = this.loadingPeriodHolder;
         if (loading.info.isFinal || !loading.isFullyBuffered() || this.loadingPeriodHolder.info.durationUs == -9223372036854775807L) {
            shouldLoad = false;
         } else if (this.length < 100) {
            return shouldLoad;
         }

         shouldLoad = false;
      } else {
         shouldLoad = true;
      }

      return shouldLoad;
   }

   /**
    * Re-checks queued holders against the new timeline. The head's info is recomputed in place,
    * and each later holder must match, by id and start position, the info derived from its
    * predecessor. The first mismatch, missing successor or duration change cuts off the rest. The
    * result is false when the cut moved the reading cursor back or the reading period already read
    * past its new end.
    */
   public final boolean updateQueuedPeriods(Timeline2 timeline, long rendererPositionUs, long maxRendererReadPositionUs) {
      MediaPeriodHolder holder = this.playingPeriodHolder;
      MediaPeriodHolder previous = null;

      while(holder != null) {
         MediaPeriodInfo oldInfo = holder.info;
         MediaPeriodInfo newInfo;
         if (previous == null) {
            newInfo = this.resolveUpdatedPeriodInfo(timeline, oldInfo);
         } else {
            newInfo = this.getFollowingMediaPeriodInfo(timeline, previous, rendererPositionUs);
            if (newInfo == null) {
               return !this.removeAfter(previous);
            }

            if (oldInfo.startPositionUs != newInfo.startPositionUs || !oldInfo.id.equals(newInfo.id)) {
               return !this.removeAfter(previous);
            }
         }

         // The new info keeps the old content position rather than the freshly computed one.
         holder.info = newInfo.copyWithContentPositionUs(oldInfo.contentPositionUs);
         long oldDurationUs = oldInfo.durationUs;
         long newDurationUs = newInfo.durationUs;
         // Only a change from a known duration counts. Holders after this one are then dropped,
         // because their renderer offsets were derived from the old end.
         if (oldDurationUs != -9223372036854775807L && oldDurationUs != newDurationUs) {
            holder.updateClipping();
            long updatedDurationUs = newInfo.durationUs;
            // For example, a new duration of 4000000 and an offset of 6000000 give an end of
            // 10000000. An unset duration gives Long.MAX_VALUE, so nothing reads past it.
            long newEndPositionUs = updatedDurationUs == -9223372036854775807L ? Long.MAX_VALUE : updatedDurationUs + holder.rendererOffsetUs;
            // The reading period may already have read past its new end.
            boolean readBeyondEnd;
            if (holder == this.readingPeriodHolder) {
               Objects.requireNonNull(holder.info);
               // A max read position of Long.MIN_VALUE counts as past the end.
               readBeyondEnd = maxRendererReadPositionUs == Long.MIN_VALUE || maxRendererReadPositionUs >= newEndPositionUs;
            } else {
               readBeyondEnd = false;
            }

            return !this.removeAfter(holder) && !readBeyondEnd;
         }

         previous = holder;
         holder = holder.next;
      }

      return true;
   }

   /**
    * Makes holder the loading tail, releasing every later holder and decrementing length for each
    * one. If the reading holder was among them, reading falls back to the playing holder and true
    * is returned. Nothing changes and no update is posted when holder is already the tail.
    */
   public final boolean removeAfter(MediaPeriodHolder holder) {
      boolean changedReading = false;
      AppUtils.ensureState(holder != null);
      if (holder.equals(this.loadingPeriodHolder)) {
         return false;
      } else {
         this.loadingPeriodHolder = holder;
         MediaPeriodHolder cursor = holder;

         while(cursor.next != null) {
            MediaPeriodHolder next = cursor.next;
            cursor = next;
            if (next == readingPeriodHolder) {
               readingPeriodHolder = playingPeriodHolder;
               changedReading = true;
            }

            next.release();
            --length;
         }

         holder = loadingPeriodHolder;
         // The tail's next link is cleared, with track selections disabled before the change and
         // re-enabled after it.
         if (holder.next != null) {
            holder.disableTrackSelections();
            holder.next = null;
            holder.enableTrackSelections();
         }
         postPeriodUpdate();
         return changedReading;
      }
   }

   /**
    * Picks the window sequence number from, in order: the remembered uid if it is still in the
    * same window, a queued holder with the same uid, or a queued holder in the same window.
    * Failing those, it takes a fresh number from the counter, which is also remembered when the
    * queue is empty.
    */
   public final RetainedValue resolveMediaPeriodId(Timeline2 timeline, Object periodUid, long positionUs) {
      int windowIndex = timeline.getPeriodByUid(periodUid, this.period).windowIndex;
      Object lastUid = this.lastPeriodUid;
      int lastIndex;
      long windowSequenceNumber = 0L;
      if (lastUid != null && (lastIndex = timeline.getIndexOfPeriod(lastUid)) != -1 && timeline.getPeriod(lastIndex, this.period, false).windowIndex == windowIndex) {
         windowSequenceNumber = this.lastWindowSequenceNumber;
      } else {
         boolean found = false;
         for (MediaPeriodHolder holder = this.playingPeriodHolder; holder != null; holder = holder.next) {
            if (holder.uid.equals(periodUid)) {
               windowSequenceNumber = holder.info.id.windowSequenceNumber;
               found = true;
               break;
            }
         }

         if (!found) {
            // Reuse the sequence number of a queued period in the same window.
            for (MediaPeriodHolder holder = this.playingPeriodHolder; holder != null; holder = holder.next) {
               int index = timeline.getIndexOfPeriod(holder.uid);
               if (index != -1 && timeline.getPeriod(index, this.period, false).windowIndex == windowIndex) {
                  windowSequenceNumber = holder.info.id.windowSequenceNumber;
                  found = true;
                  break;
               }
            }
         }

         if (!found) {
            windowSequenceNumber = this.nextWindowSequenceNumber++;
            if (this.playingPeriodHolder == null) {
               this.lastPeriodUid = periodUid;
               this.lastWindowSequenceNumber = windowSequenceNumber;
            }
         }
      }

      Period currentPeriod = this.period;
      timeline.getPeriodByUid(periodUid, currentPeriod);
      Objects.requireNonNull(currentPeriod);
      return new RetainedValue(periodUid, windowSequenceNumber, -1);
   }

   /**
    * Removes the head and returns its successor. It returns null without any change when the queue
    * is empty, and the reading cursor moves on if it pointed at the head.
    */
   public final MediaPeriodHolder dequeue() {
      MediaPeriodHolder playing = this.playingPeriodHolder;
      if (playing == null) {
         return null;
      }

      if (playing == this.readingPeriodHolder) {
         this.readingPeriodHolder = playing.next;
      }

      playing.release();
      --this.length;
      // When the last holder goes, its uid and sequence number are saved before the head advances,
      // and loading is cleared.
      if (this.length == 0) {
         this.loadingPeriodHolder = null;
         MediaPeriodHolder current = this.playingPeriodHolder;
         this.lastPeriodUid = current.uid;
         this.lastWindowSequenceNumber = current.info.id.windowSequenceNumber;
      }

      this.playingPeriodHolder = this.playingPeriodHolder.next;
      this.postPeriodUpdate();
      return this.playingPeriodHolder;
   }

   /**
    * The loading holder must still own a loading period. Its deadline is the renderer position
    * moved into period time: 7000000 minus an offset of 6000000 gives 1000000.
    */
   public final void reevaluateBuffer(long rendererPositionUs) {
      MediaPeriodHolder loading = this.loadingPeriodHolder;
      if (loading != null) {
         AppUtils.ensureState(loading.isLoadingMediaPeriod());
         if (loading.hasEnabledTracks) {
            loading.mediaPeriod.setDeadline(rendererPositionUs - loading.rendererOffsetUs);
         }
      }
   }

   /**
    * Derives the info that follows a holder. A holder last in its period moves to the next
    * timeline period, or yields null when there is none. An ad moves to the next ad in its group
    * or back to content. Content moves to the first ad to play in its next group, or stays content
    * when that index equals the group's count.
    */
   public final MediaPeriodInfo getFollowingMediaPeriodInfo(Timeline2 whichTimeline, MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
      MediaPeriodInfo info = mediaPeriodHolder.info;
      // How far the holder's end lies ahead of the renderer position. Floored at 0, it is the
      // projection used when resolving a window's default position.
      long bufferedTime = mediaPeriodHolder.rendererOffsetUs + info.durationUs - rendererPositionUs;
      long windowPositionUs = 0L;
      if (info.isLastInPeriod) {
         int nextPeriodIndex = whichTimeline.getNextPeriodIndex(whichTimeline.getIndexOfPeriod(info.id.periodUid), this.period, this.window, this.repeatMode, this.shuffleModeEnabled);
         if (nextPeriodIndex == -1) {
            return null;
         }
         int nextWindowIndex = whichTimeline.getPeriod(nextPeriodIndex, period, true).windowIndex;
         Object periodUid = period.id;
         long windowSequenceNumber = info.id.windowSequenceNumber;
         long nextDefaultPositionUs;
         // A period that opens its window starts at the window's default position, or yields null
         // when none resolves. Its sequence number is reused from a queued holder with that uid,
         // else newly taken. Otherwise the period starts at 0 in the same window sequence.
         if (whichTimeline.getWindow(nextWindowIndex, window, 0L).firstPeriodIndex == nextPeriodIndex) {
            Pair pair = whichTimeline.getPeriodPositionUs(window, period, nextWindowIndex, -9223372036854775807L, Math.max(0L, bufferedTime));
            if (pair == null) {
               return null;
            }

            periodUid = pair.first;
            windowPositionUs = (Long)pair.second;
            MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.next;
            if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.uid.equals(periodUid)) {
               windowSequenceNumber = nextMediaPeriodHolder.info.id.windowSequenceNumber;
            } else {
               windowSequenceNumber = nextWindowSequenceNumber++;
            }
            nextDefaultPositionUs = -9223372036854775807L;
         } else {
            nextDefaultPositionUs = 0L;
         }
         Period nextPeriod = period;
         whichTimeline.getPeriodByUid(periodUid, nextPeriod);
         Objects.requireNonNull(nextPeriod);
         return resolveMediaPeriodInfo(whichTimeline, new RetainedValue(periodUid, windowSequenceNumber, -1), nextDefaultPositionUs, windowPositionUs);
      }

      RetainedValue currentPeriodId = info.id;
      whichTimeline.getPeriodByUid(currentPeriodId.periodUid, period);
      if (currentPeriodId.isAd()) {
         int adGroupIndex = currentPeriodId.adGroupIndex;
         // An ad group whose count is -1 gives no following info.
         if (period.adPlaybackState.getAdGroup(adGroupIndex).count == -1) {
            return null;
         }

         int adIndexInAdGroup = currentPeriodId.adIndexInAdGroup;
         int nextAdIndex = period.adPlaybackState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(adIndexInAdGroup);
         if (nextAdIndex < period.adPlaybackState.getAdGroup(adGroupIndex).count) {
            return getMediaPeriodInfoForAd(whichTimeline, currentPeriodId.periodUid, adGroupIndex, nextAdIndex, info.contentPositionUs, currentPeriodId.windowSequenceNumber);
         }

         long contentPositionUs = info.contentPositionUs;
         // An unset content position is replaced by the window's default position before content
         // resumes.
         if (contentPositionUs == -9223372036854775807L) {
            Pair contentPeriodPositionUs = whichTimeline.getPeriodPositionUs(window, period, period.windowIndex, -9223372036854775807L, Math.max(0L, bufferedTime));
            if (contentPeriodPositionUs == null) {
               return null;
            }

            contentPositionUs = (Long)contentPeriodPositionUs.second;
         }

         getPeriodPositionUs(whichTimeline, currentPeriodId.periodUid, currentPeriodId.adGroupIndex);
         return getMediaPeriodInfoForPeriod(whichTimeline, currentPeriodId.periodUid, Math.max(0L, contentPositionUs), info.contentPositionUs, currentPeriodId.windowSequenceNumber);
      } else {
         int firstAdIndex = period.getFirstAdIndexToPlay(currentPeriodId.nextAdGroupIndex);
         int nextAdGroupIndex = currentPeriodId.nextAdGroupIndex;
         if (firstAdIndex == period.adPlaybackState.getAdGroup(nextAdGroupIndex).count) {
            getPeriodPositionUs(whichTimeline, currentPeriodId.periodUid, currentPeriodId.nextAdGroupIndex);
            return getMediaPeriodInfoForPeriod(whichTimeline, currentPeriodId.periodUid, 0L, info.durationUs, currentPeriodId.windowSequenceNumber);
         } else {
            return getMediaPeriodInfoForAd(whichTimeline, currentPeriodId.periodUid, currentPeriodId.nextAdGroupIndex, firstAdIndex, info.durationUs, currentPeriodId.windowSequenceNumber);
         }
      }

   }

   /**
    * Dispatches on whether the id is an ad. The content position comes before the start position,
    * and ad infos ignore the start.
    */
   public final MediaPeriodInfo resolveMediaPeriodInfo(Timeline2 timeline, RetainedValue retainedValue, long contentPositionUs, long startPositionUs) {
      timeline.getPeriodByUid(retainedValue.periodUid, this.period);
      if (retainedValue.isAd()) {
         return getMediaPeriodInfoForAd(timeline, retainedValue.periodUid, retainedValue.adGroupIndex, retainedValue.adIndexInAdGroup, contentPositionUs, retainedValue.windowSequenceNumber);
      } else {
         return getMediaPeriodInfoForPeriod(timeline, retainedValue.periodUid, startPositionUs, contentPositionUs, retainedValue.windowSequenceNumber);
      }
   }

   /**
    * Fails through ensureState unless a reading holder with a successor exists.
    */
   public final MediaPeriodHolder advanceReadingPeriod() {
      AppUtils.ensureState(this.readingPeriodHolder != null && this.readingPeriodHolder.next != null);
      this.readingPeriodHolder = this.readingPeriodHolder.next;
      postPeriodUpdate();
      return this.readingPeriodHolder;
   }

   public final boolean setShuffleModeEnabled(Timeline2 timeline, boolean shuffleModeEnabled) {
      this.shuffleModeEnabled = shuffleModeEnabled;
      return this.updateForPlaybackModeChange(timeline);
   }

   /**
    * Requires the period's ad group to be non-null and always returns 0.
    */
   public final long getPeriodPositionUs(Timeline2 timeline, Object periodUid, int adGroupIndex) {
      timeline.getPeriodByUid(periodUid, this.period);
      Objects.requireNonNull(this.period.adPlaybackState.getAdGroup(adGroupIndex));
      Objects.requireNonNull(this.period.adPlaybackState.getAdGroup(adGroupIndex));
      return 0L;
   }

   /**
    * Recomputes the flags and duration of an existing info for the current timeline and modes,
    * keeping its start and content positions. Ads take their duration from the ad table, and
    * content with no following ad group has an unset end and takes the period's duration.
    */
   public final MediaPeriodInfo resolveUpdatedPeriodInfo(Timeline2 timeline, MediaPeriodInfo info) {
      RetainedValue periodId = info.id;
      boolean isLastInPeriod = isStandalonePeriod(periodId);
      boolean isLastInWindow = this.isLastPeriodInWindow(timeline, periodId);
      boolean isFinal = this.isTimelineEnd(timeline, periodId, isLastInPeriod);
      timeline.getPeriodByUid(info.id.periodUid, this.period);
      long endPositionUs;
      if (!periodId.isAd() && periodId.nextAdGroupIndex != -1) {
         this.period.getAdGroupTimeUs(periodId.nextAdGroupIndex);
         endPositionUs = 0L;
      } else {
         endPositionUs = -9223372036854775807L;
      }

      long durationUs;
      if (periodId.isAd()) {
         durationUs = this.period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInAdGroup);
      } else {
         durationUs = endPositionUs;
         if (endPositionUs == -9223372036854775807L) {
            durationUs = this.period.durationUs;
         }
      }

      if (periodId.isAd()) {
         this.period.isServerSideInsertedAdGroup(periodId.adGroupIndex);
      } else {
         int nextAdGroupIndex = periodId.nextAdGroupIndex;
         if (nextAdGroupIndex != -1) {
            this.period.isServerSideInsertedAdGroup(nextAdGroupIndex);
         }
      }

      return new MediaPeriodInfo(periodId, info.startPositionUs, info.contentPositionUs, endPositionUs, durationUs, false, isLastInPeriod, isLastInWindow, isFinal);
   }

   /**
    * Walks the queue period by period: it computes the next period index under the current modes,
    * then skips to the holder last in the current period. While the following holder is that next
    * period, the walk continues. Otherwise the rest is cut off and that holder's flags are
    * refreshed. The result is true for an empty queue, otherwise whether the reading holder
    * survived.
    */
   public final boolean updateForPlaybackModeChange(Timeline2 timeline) {
      MediaPeriodHolder holder = this.playingPeriodHolder;
      if (holder == null) {
         return true;
      } else {
         int periodIndex = timeline.getIndexOfPeriod(holder.uid);

         while(true) {
            periodIndex = timeline.getNextPeriodIndex(periodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);

            while(holder.next != null && !holder.info.isLastInPeriod) {
               holder = holder.next;
            }

            if (periodIndex != -1 && holder.next != null && timeline.getIndexOfPeriod(holder.next.uid) == periodIndex) {
               holder = holder.next;
            } else {
               boolean removedReading = this.removeAfter(holder);
               holder.info = this.resolveUpdatedPeriodInfo(timeline, holder.info);
               return !removedReading;
            }
         }
      }
   }

   public final MediaPeriodHolder getReadingPeriod() {
      return this.readingPeriodHolder;
   }

   /**
    * Compares by reference, so only the loading holder's exact period object matches; the result
    * is false when nothing is loading.
    */
   public final boolean isLoadingMediaPeriod(PlaybackStream mediaPeriod) {
      MediaPeriodHolder loading = this.loadingPeriodHolder;
      boolean isLoading;
      if (loading != null && loading.mediaPeriod == mediaPeriod) {
         isLoading = true;
      } else {
         isLoading = false;
      }

      return isLoading;
   }

   public final MediaPeriodHolder getPlayingPeriod() {
      return this.playingPeriodHolder;
   }

   public final MediaPeriodHolder getLoadingPeriod() {
      return this.loadingPeriodHolder;
   }
}
