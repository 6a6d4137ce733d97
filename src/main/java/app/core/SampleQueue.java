/*
 * Keeps per-sample metadata in parallel arrays used as a ring buffer: timestamp, position, length,
 * flags, crypto data and format. The buffer starts with 1000 slots and grows by 1000 when full.
 * commit writes at writeIndex and advances it, wrapping to 0. readIndex marks the oldest sample
 * and sampleCount the number held. Samples are discarded until one arrives with flag bit 1 set.
 * The methods synchronize on the instance.
 */
package app.core;

import com.google.android.gms.internal.ads.zzanm;

public final class SampleQueue {
   public int sampleCount;
   public int writeIndex;
   public int[] flagArray;
   public long[] timeArray;
   public long[] sizeArray;
   public int[] flagsArray;
   public int[] offsetArray;
   public SampleCryptoData[] dataArray;
   public zzanm[] formatArray;
   public int capacity;
   public long largestQueued;
   public long lastTimestamp;
   public zzanm pendingFormat;
   /**
    * Starts true. commit passes its negation to ParcelReader.checkState, so it is expected to be
    * false by the time samples are committed.
    */
   public boolean allowFormat;
   public int readPosition;
   public int readIndex;
   /**
    * Starts true. While it is set, commit discards samples whose flags lack bit 1, and the first
    * sample that has the bit clears it.
    */
   public boolean waitingKeyFrame;

   public SampleQueue() {
      int initialCapacity = 1000;
      this.capacity = initialCapacity;
      this.flagArray = new int[initialCapacity];
      this.timeArray = new long[initialCapacity];
      this.sizeArray = new long[initialCapacity];
      this.flagsArray = new int[initialCapacity];
      this.offsetArray = new int[initialCapacity];
      this.dataArray = new SampleCryptoData[initialCapacity];
      this.formatArray = new zzanm[initialCapacity];
      // MIN_VALUE marks that no sample has been seen yet, so Math.max in commit simply takes the
      // first timestamp.
      this.largestQueued = Long.MIN_VALUE;
      this.lastTimestamp = Long.MIN_VALUE;
      this.allowFormat = true;
      this.waitingKeyFrame = true;
   }

   public final synchronized boolean hasSamples() {
      return this.sampleCount != 0;
   }

   public final synchronized void commit(long timestamp, int flags, long position, int length, SampleCryptoData sampleData) {
      if (this.waitingKeyFrame) {
         if ((flags & 1) == 0) {
            return;
         }

         this.waitingKeyFrame = false;
      }

      ParcelReader.checkState(!this.allowFormat);
      // Java monitors are reentrant, so taking the lock this synchronized method already holds
      // adds no blocking.
      synchronized(this) {
         this.lastTimestamp = Math.max(this.lastTimestamp, timestamp);
      }

      int index = this.writeIndex;
      // The timestamp is stored in sizeArray and the position in timeArray, and any reader must
      // use the same pairing.
      this.sizeArray[index] = timestamp;
      this.timeArray[index] = position;
      this.offsetArray[index] = length;
      this.flagsArray[index] = flags;
      this.dataArray[index] = sampleData;
      this.formatArray[index] = this.pendingFormat;
      // Slots are reused after wrapping, so this per-slot value is reset to 0 on every write.
      this.flagArray[index] = 0;
      int oldCapacity = this.capacity;
      // Growth happens when the count reaches capacity, that is, when the slot just written was
      // the last free one, directly before readIndex in ring order.
      if (++this.sampleCount == oldCapacity) {
         // Grow the ring buffer, unrolling it so the oldest sample comes first.
         int newCapacity = oldCapacity + 1000;
         int[] newFlagArray = new int[newCapacity];
         long[] newTimeArray = new long[newCapacity];
         long[] newSizeArray = new long[newCapacity];
         int[] newFlagsArray = new int[newCapacity];
         int[] newOffsetArray = new int[newCapacity];
         SampleCryptoData[] newDataArray = new SampleCryptoData[newCapacity];
         zzanm[] newFormatArray = new zzanm[newCapacity];
         // Example: with capacity 1000 and readIndex 300, slots 300 to 999 (700 entries) move to 0
         // to 699 and slots 0 to 299 move to 700 to 999, keeping the samples in age order.
         int tailLength = oldCapacity - this.readIndex;
         System.arraycopy(this.timeArray, this.readIndex, newTimeArray, 0, tailLength);
         System.arraycopy(this.sizeArray, this.readIndex, newSizeArray, 0, tailLength);
         System.arraycopy(this.flagsArray, this.readIndex, newFlagsArray, 0, tailLength);
         System.arraycopy(this.offsetArray, this.readIndex, newOffsetArray, 0, tailLength);
         System.arraycopy(this.dataArray, this.readIndex, newDataArray, 0, tailLength);
         System.arraycopy(this.formatArray, this.readIndex, newFormatArray, 0, tailLength);
         System.arraycopy(this.flagArray, this.readIndex, newFlagArray, 0, tailLength);
         int headLength = this.readIndex;
         System.arraycopy(this.timeArray, 0, newTimeArray, tailLength, headLength);
         System.arraycopy(this.sizeArray, 0, newSizeArray, tailLength, headLength);
         System.arraycopy(this.flagsArray, 0, newFlagsArray, tailLength, headLength);
         System.arraycopy(this.offsetArray, 0, newOffsetArray, tailLength, headLength);
         System.arraycopy(this.dataArray, 0, newDataArray, tailLength, headLength);
         System.arraycopy(this.formatArray, 0, newFormatArray, tailLength, headLength);
         System.arraycopy(this.flagArray, 0, newFlagArray, tailLength, headLength);
         this.timeArray = newTimeArray;
         this.sizeArray = newSizeArray;
         this.flagsArray = newFlagsArray;
         this.offsetArray = newOffsetArray;
         this.dataArray = newDataArray;
         this.formatArray = newFormatArray;
         this.flagArray = newFlagArray;
         this.readIndex = 0;
         // capacity still holds the old size here, so with 1000 old slots, sampleCount becomes
         // 1000 and the next write goes to slot 1000, the first new slot.
         this.sampleCount = this.writeIndex = this.capacity;
         this.capacity = newCapacity;
      } else {
         // With capacity 1000, writing slot 999 moves writeIndex back to 0.
         index++;
         this.writeIndex = index;
         if (index == oldCapacity) {
            this.writeIndex = 0;
         }
      }

   }
}
