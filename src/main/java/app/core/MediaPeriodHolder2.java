/*
 * The constructor opens the period through mediaPeriodFactory at once. selectTracks then sorts the
 * period's track groups into the two renderer slots and picks at most one track per slot, storing
 * the result in trackSelectorResult only when it differs from the last applied one.
 * applyTrackSelection hands that result to the period, which fills sampleStreams, and sizes the
 * allocator's buffer from it. So selectTracks must have returned true at least once before
 * applyTrackSelection or seekToPosition runs, and release ends the period's use.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.internal.ads.zzanm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Holds one media period for two renderer slots, its streams, and the selection last applied to
 * it; arrays indexed by renderer slot have length 2.
 */
public final class MediaPeriodHolder2 {
  /**
   * Only their track types are read here, to size the buffer.
   */
  public final MediaRenderer[] renderers;
  /**
   * Each is cast to RendererSupportChecker in selectTracks, which throws ClassCastException for
   * any other kind; its trackType field decides which slot can take a type-1 or type-2 selection.
   */
  public final BaseSampleRenderer[] rendererCapabilities;
  public final long startPositionUs;
  /**
   * selectTracks casts it to ReadinessState for the parameters and reads its enabledTracks and
   * outputsByType per slot.
   */
  public final TrackStateHolder periodSource;
  public final LoadControl allocator;
  public final StreamTransport mediaPeriodFactory;
  public final Object uid;
  public final int index;
  public boolean isFirst;
  /**
   * Starts false and is read only by isReadyToPlay.
   */
  public boolean prepared;

  /**
   * Filled by mediaPeriod.readData on each apply; a null entry means that slot has no stream.
   */
  public final SampleStreamWrapper[] sampleStreams;
  /**
   * Per slot, true when the slot's selection is unchanged and may keep its stream; it is a
   * different array from the parameter of the same name in applyTrackSelection.
   */
  public final boolean[] streamResetFlags;

  /**
   * Recomputed on each apply: true when any slot got a stream.
   */
  public boolean hasEnabledTracks;

  public MediaPeriodHolder2 previous;
  /**
   * Pending result from the last selectTracks that returned true; applyTrackSelection reads it.
   */
  public SlotSnapshot trackSelectorResult;
  public int windowIndex;
  public long rendererPositionOffsetUs;

  public final StreamHandle mediaPeriod;

  /**
   * Null until the first apply; selectTracks and applyTrackSelection compare against it.
   */
  public SlotSnapshot lastTrackSelectorResult;

  public MediaPeriodHolder2(
      MediaRenderer[] renderers,
      BaseSampleRenderer[] rendererCapabilities,
      long startPositionUs,
      TrackStateHolder periodSource,
      LoadControl allocator,
      StreamTransport mediaPeriodFactory,
      Object uid,
      int index,
      int windowIndex,
      boolean isFirst,
      long rendererPositionOffsetUs) {
    this.renderers = renderers;
    this.rendererCapabilities = rendererCapabilities;
    this.startPositionUs = startPositionUs;
    this.periodSource = periodSource;
    this.allocator = allocator;
    this.mediaPeriodFactory = mediaPeriodFactory;
    // The uid must be non-null; construction fails otherwise.
    this.uid = Objects.requireNonNull(uid);
    this.index = index;
    this.windowIndex = windowIndex;
    this.isFirst = isFirst;
    this.rendererPositionOffsetUs = rendererPositionOffsetUs;
    sampleStreams = new SampleStreamWrapper[2];
    streamResetFlags = new boolean[2];
    // The period handle is created once here, so it exists before any track selection is applied.
    mediaPeriod =
        mediaPeriodFactory.openStream(
            windowIndex, allocator.allocation);
  }

  /**
   * Ready once prepared, and either no track is enabled or the buffered position is
   * Long.MIN_VALUE.
   */
  public boolean isReadyToPlay() {
    return prepared && (!hasEnabledTracks || mediaPeriod.getBufferedPosition() == Long.MIN_VALUE);
  }

  /**
   * Reapplies the current selection at a new position without forcing stream recreation; the reset
   * flags are discarded.
   */
  public long seekToPosition(long positionUs) {
    return applyTrackSelection(positionUs, false, new boolean[2]);
  }

  /**
   * Precondition: trackSelectorResult is set by a prior selectTracks that returned true. Returns
   * the position the period actually applied.
   */
  public long applyTrackSelection(long positionUs, boolean forceRecreateStreams, boolean[] streamResetFlags) {
    // Throws NullPointerException if trackSelectorResult is still null.
    SlotTable trackSelections = trackSelectorResult.table;

    // A slot keeps its stream only when its selection equals the last applied one and recreation
    // is not forced.
    for (int i = 0; i < 2; i++) {
      // Written to the field, not to the parameter of the same name; the field tells readData
      // which slots may keep their stream, and the caller's array is passed on separately.
      this.streamResetFlags[i] =
          !forceRecreateStreams && trackSelectorResult.slotsEqualAt(lastTrackSelectorResult, i);
    }

    // The selections array is cloned so the period cannot alter the table held by
    // trackSelectorResult.
    positionUs = mediaPeriod.readData(
            trackSelections.subsets.clone(),
            this.streamResetFlags,
            sampleStreams,
            streamResetFlags,
            positionUs);

    // Recorded before the checks below so the next call compares against what was just applied.
    lastTrackSelectorResult = trackSelectorResult;
    // Reset before the scan, so a slot emptied by this selection leaves it false when no other
    // slot has a stream.
    hasEnabledTracks = false;
    for (int i = 0; i < 2; i++) {
      if (sampleStreams[i] != null) {
        // A stream and a selection must exist together in each slot; a mismatch fails the state
        // check.
        ParcelReader.checkState(trackSelections.subsets[i] != null);
        hasEnabledTracks = true;
      } else {
        ParcelReader.checkState(trackSelections.subsets[i] == null);
      }
    }
    LoadControl allocator = this.allocator;
    MediaRenderer[] renderers = this.renderers;
    EntityKey trackGroups = trackSelectorResult.key;

    // Each selected renderer adds a buffer share that depends on its track type.
    allocator.bufferSize = 0;
    // Example: one renderer with track type 1 and one of another type gives 3538944 + 13107200 =
    // 16646144.
    for (int i = 0; i < 2; i++) {
      // A slot without a selection adds nothing, so with both slots empty the target is 0.
      if (trackSelections.subsets[i] != null) {
        allocator.bufferSize += renderers[i].getTrackType() != 1
                ? 13107200
                : 3538944;
      }
    }
    // The new total replaces the allocation's target on every apply, seeks included.
    allocator.allocation.setTargetBufferSize(allocator.bufferSize);
    // This is the position readData returned, which may differ from the one asked for.
    return positionUs;
  }

  /**
   * Release errors are logged rather than thrown so teardown can continue.
   */
  public void release() {
    try {
      mediaPeriodFactory.releaseStream(mediaPeriod);
    } catch (RuntimeException e) {
      Log.e("ExoPlayerImplInternal", "Period release failed.", e);
    }
  }

  /**
   * Builds a new selection from the period's track groups; returns false when every slot equals
   * the last applied selection, true otherwise.
   */
  public boolean selectTracks() {
    // Any Throwable is caught and rethrown unchanged through sneakyThrow, so callers see the
    // original exception, including WrappedException2 from a failed support query.
    try {
      TrackStateHolder periodSource = this.periodSource;
      BaseSampleRenderer[] rendererCapabilities = this.rendererCapabilities;
      EntityKey trackGroups = mediaPeriod.getFormat();
      // Fails with NullPointerException before any grouping when periodSource is null.
      Objects.requireNonNull(periodSource);

      // Three buckets: renderer slots 0 and 1, plus index 2 for groups no renderer supports.
      int[] rendererTrackGroupCounts = new int[3];
      FormatGroup[][] trackGroups_ = new FormatGroup[3][];
      int[][][] trackSupport = new int[3][][];
      // Each bucket gets room for every group, since all of them may land in one bucket; the
      // arrays are trimmed to their counts further down.
      for (int i = 0; i < 3; i++) {
        int length = trackGroups.length;
        trackGroups_[i] = new FormatGroup[length];
        trackSupport[i] = new int[length][];
      }

      int[] mixedMimeTypeAdaptationSupports = new int[2];
      for (int i = 0; i < 2; i++) {
        // getClass here only throws NullPointerException for a null capability; every slot's
        // mixed-MIME support is set to 4 regardless.
        rendererCapabilities[i].getClass();
        mixedMimeTypeAdaptationSupports[i] = 4;
      }

      // Each group goes to the first renderer with the highest support level in the low two bits;
      // a score of 3 stops the search early.
      for (int s = 0; s < trackGroups.length; s++) {
        FormatGroup trackGroup = trackGroups.groups[s];

        int bestScore = 0;
        // Index 2 is the unassigned bucket, kept when every renderer scores 0.
        int bestTypeIndex = 2;
        rendererSearch:
        for (int i = 0; i < 2; i++) {
          BaseSampleRenderer rendererCapability = rendererCapabilities[i];
          // Only the first format of each group is examined.
          for (int f = 0; f <= 0; f++) {
            zzanm t = trackGroup.formats[f];
            RendererSupportChecker checker = (RendererSupportChecker) rendererCapability;
            int support;
            try {
              support = checker.supports(checker.supportSource, t);
            } catch (DecoderQueryException e) {
              throw new WrappedException2(e);
            }
            // Example: supports 6 and 7 give scores 2 and 3, so slot 1 takes the group; with two
            // scores of 2, slot 0 keeps it, as a later score must be strictly greater.
            int score = support & 3;
            if (score > bestScore) {
              bestTypeIndex = i;
              if (score == 3) {
                break rendererSearch;
              }
              bestScore = score;
            }
          }
        }

        int[] formatSupport;
        // Unassigned groups get a zeroed support array.
        if (bestTypeIndex == 2) {
          trackGroup.getClass();
          formatSupport = new int[1];
        } else {
          BaseSampleRenderer rendererCapability = rendererCapabilities[bestTypeIndex];
          trackGroup.getClass();
          formatSupport = new int[1];
          // Here the full support value is stored, not its low two bits, for the readiness checks
          // below.
          for (int i2 = 0; i2 < 1; i2++) {
            zzanm format = trackGroup.formats[i2];
            RendererSupportChecker checker = (RendererSupportChecker) rendererCapability;
            try {
              formatSupport[i2] = checker.supports(checker.supportSource, format);
            } catch (DecoderQueryException e) {
              throw new WrappedException2(e);
            }
          }
        }
        int count = rendererTrackGroupCounts[bestTypeIndex];
        trackGroups_[bestTypeIndex][count] = trackGroup;
        trackSupport[bestTypeIndex][count] = formatSupport;
        // count is the next free index in the chosen bucket, so groups keep their period order
        // within each bucket.
        rendererTrackGroupCounts[bestTypeIndex] = count + 1;
      }

      EntityKey[] trackGroupArrays = new EntityKey[2];
      int[] rendererTrackTypes = new int[2];

      for (int i = 0; i < 2; i++) {
        int groupCount = rendererTrackGroupCounts[i];
        trackGroupArrays[i] =
            new EntityKey(Arrays.copyOf(trackGroups_[i], groupCount));
        // Trims each slot's groups and support arrays to the groups it actually got.
        trackSupport[i] = Arrays.copyOf(trackSupport[i], groupCount);
        rendererTrackTypes[i] = rendererCapabilities[i].trackType;
      }

      int groupCount = rendererTrackGroupCounts[2];
      // Groups no renderer supports are kept apart in the mapping and never selected.
      EntityKey unassociatedTrackGroupArray =
          new EntityKey(Arrays.copyOf(trackGroups_[2], groupCount));
      ReadinessState selector = (ReadinessState) periodSource;
      TrackSubset[] trackSelections = new TrackSubset[2];
      SelectionParameters params = selector.parametersReference.get();

      // At most one slot of track type 2 gets a selection; once one succeeds, later type-2 slots
      // are skipped.
      for (int i2 = 0, rendererIndex = 0; i2 < trackSelections.length; i2++) {
        if (rendererCapabilities[i2].trackType == 2 && rendererIndex == 0) {
          FormatGroup selectedGroup = null;
          int selectedTrackIndex = 0;
          // lastOccurrence and lastReason hold the pixel count and bitrate of the best format so
          // far, starting at -1 before any is chosen.
          int lastOccurrence = -1;
          int lastReason = -1;
          int bestScore = 0;
          EntityKey params2 = trackGroupArrays[i2];
          int[][] groupSupport = trackSupport[i2];

          params.getClass();

          for (int groupIndex = 0; groupIndex < params2.length; groupIndex++) {
            FormatGroup group = params2.groups[groupIndex];

            group.getClass();
            ArrayList<Integer> list = new ArrayList<>(1);
            for (int i = 0; i <= 0; i++) {
              list.add(i);
            }

            int[] trackFormatSupport = groupSupport[groupIndex];

            for (int i = 0; i <= 0; i++) {
              // Formats failing the readiness check with true are skipped; a format within
              // capabilities scores 1002 with the list bonus, one outside them 2.
              if (ReadinessState.isReadyState(trackFormatSupport[i], true)) {
                zzanm format = group.formats[i];
                boolean inList = list.contains(i);
                // Every index is put in the list above, so inList is always true here.
                int score = inList ? 2 : 1;
                boolean withinCapabilities = ReadinessState.isReadyState(trackFormatSupport[i], false);
                if (withinCapabilities) {
                  // Support within capabilities outweighs any preference bonus.
                  score += 1000;
                }
                // Ties with the best score are broken by comparing the two format fields, in a
                // direction that depends on the capability and list flags.
                boolean isWithinConstraints = score > bestScore;
                if (score == bestScore) {
                  // Pixel counts decide the tie first; bitrates are compared only when the pixel
                  // counts are equal. The new format wins when compareValues is positive for a
                  // format within capabilities and negative otherwise.
                  int bitrateComparison = format.getPixelCount() != lastOccurrence ? ReadinessState.compareValues(format.getPixelCount(), lastOccurrence) : ReadinessState.compareValues(format.bitrate, lastReason);
                  isWithinConstraints = withinCapabilities && inList ? bitrateComparison > 0 : bitrateComparison < 0;
                }
                if (isWithinConstraints) {
                  lastReason = format.bitrate;
                  lastOccurrence = format.getPixelCount();
                  bestScore = score;
                  selectedTrackIndex = i;
                  selectedGroup = group;
                }
              }
            }

          }
          // The track index is always 0, since only the first format of a group is scored.
          TrackSubset trackSelection = selectedGroup == null ? null : new TrackSubset(selectedGroup, selectedTrackIndex, 0);
          trackSelections[i2] =
              trackSelection;
          if (trackSelection != null) {
            rendererIndex = 1;
          }
        }
      }

      // Same single-slot rule for track type 1; a format whose selectionFlags has bit 0 set scores higher.
      for (int i2 = 0, rendererIndex = 0; i2 < trackSelections.length; i2++) {
        if (rendererCapabilities[i2].trackType == 1 && rendererIndex == 0) {
          EntityKey trackGroups2 = trackGroupArrays[i2];
          int[][] trackFormatSupport = trackSupport[i2];

          params.getClass();

          int bestScore = 0;
          int bestGroupIndex = -1;
          int bestTrackIndex = -1;
          for (int trackGroupIndex = 0; trackGroupIndex < trackGroups2.length; trackGroupIndex++) {
            FormatGroup trackGroup = trackGroups2.groups[trackGroupIndex];
            int[] support = trackFormatSupport[trackGroupIndex];
            trackGroup.getClass();
            for (int i = 0; i <= 0; i++) {
              if (ReadinessState.isReadyState(support[i], true)) {
                zzanm format = trackGroup.formats[i];
                // Example: a format with selectionFlags bit 0 set and within capabilities scores
                // 1002, one without that bit 1001; replacing the best needs a strictly higher
                // score, so on a tie the earlier group wins.
                int score = (format.selectionFlags & 1) != 1 ? 1 : 2;
                if (ReadinessState.isReadyState(support[i], false)) {
                  score += 1000;
                }
                if (score > bestScore) {
                  bestScore = score;
                  bestGroupIndex = trackGroupIndex;
                  bestTrackIndex = i;
                }
              }
            }
          }
          TrackSubset trackSelection = bestGroupIndex == -1 ? null : new TrackSubset(trackGroups2.groups[bestGroupIndex], bestTrackIndex, 0);
          trackSelections[i2] = trackSelection;
          if (trackSelection != null) {
            rendererIndex = 1;
          }

        }
      }

      // Slots flagged in enabledTracks are cleared; an override for a slot's groups raises
      // NullPointerException.
      for (int i = 0; i < 2; i++) {
        if (periodSource.enabledTracks.get(i)) {
          trackSelections[i] = null;
        } else {
          EntityKey trackGroups2 = trackGroupArrays[i];
          Map<EntityKey, TrackOverride> overrides =
              periodSource.outputsByType.get(i);
          TrackOverride override = overrides == null ? null : overrides.get(trackGroups2);
          if (override != null) {
            throw new NullPointerException();
          }
        }
      }
      // Built after the enabledTracks clearing, from the trimmed per-slot arrays and the
      // unassigned groups.
      TrackMapping currentMappedTrackInfo =
          new TrackMapping(rendererTrackTypes,
              trackGroupArrays,
              mixedMimeTypeAdaptationSupports,
              trackSupport,
              unassociatedTrackGroupArray);

      SingletonKey[] rendererConfigurations = new SingletonKey[2];
      for (int i = 0; i < 2; i++) {
        // A slot gets the shared SingletonKey.INSTANCE exactly when it has a selection, null
        // otherwise.
        rendererConfigurations[i] =
            trackSelections[i] != null ? SingletonKey.INSTANCE : null;
      }

      SlotTable newTrackSelections = new SlotTable(trackSelections);
      SlotSnapshot newTrackSelectorResult =
          new SlotSnapshot(
              trackGroups,
              newTrackSelections,
              currentMappedTrackInfo,
              rendererConfigurations);

      // With no previous result, any new result is adopted.
      if (lastTrackSelectorResult != null) {
        boolean changed = false;
        // The comparison is with the last applied result, not the pending trackSelectorResult, so
        // a result chosen but not yet applied is simply replaced here.
        for (int i = 0; i < 2; i++) {
          if (!newTrackSelectorResult.slotsEqualAt(lastTrackSelectorResult, i)) {
            changed = true;
            break;
          }
        }
        // Keep the applied selection when no renderer slot differs from it.
        if (!changed) {
          return false;
        }
      }
      // The caller applies it with applyTrackSelection; until then the period keeps its old
      // streams.
      trackSelectorResult = newTrackSelectorResult;
      return true;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the capability checks without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the original object is thrown; the RuntimeException
    // return type only lets callers write throw, and the method never returns.
    throw (T) thrown;
  }
}
