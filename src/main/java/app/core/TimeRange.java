/*
 * Immutable pair of non-negative longs, start and end, compared by value. ZERO and DEFAULT both
 * refer to one (0, 0) instance.
 */
package app.core;

public final class TimeRange {

   public static final TimeRange DEFAULT;
   public static final TimeRange ZERO;
   public final long end;
   public final long start;

   static {
      // Every check below compares constants and passes, so class loading leaves DEFAULT as the
      // same object as ZERO.
      ZERO = new TimeRange(0L, 0L);
      boolean valid;
      if (Long.MAX_VALUE >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      AppUtils.checkArgumentFlag(valid);
      if (Long.MAX_VALUE >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      AppUtils.checkArgumentFlag(valid);
      if (Long.MAX_VALUE >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      AppUtils.checkArgumentFlag(valid);
      if (0L >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      AppUtils.checkArgumentFlag(valid);
      if (0L >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      AppUtils.checkArgumentFlag(valid);
      if (Long.MAX_VALUE >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      AppUtils.checkArgumentFlag(valid);
      DEFAULT = ZERO;
   }

   /**
    * Rejects a negative start or end through checkArgumentFlag; no order between the two values is
    * required.
    */
   public TimeRange(long start, long end) {
      boolean valid = true;
      AppUtils.checkArgumentFlag(start >= 0L);
      if (end >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      AppUtils.checkArgumentFlag(valid);
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
      }

      TimeRange range;
      check: {
         if (!result) {
            // Only an object of exactly this class with equal start and end matches.
            if (other != null && this.getClass() == other.getClass()) {
               range = (TimeRange)other;
               if (this.start == range.start && this.end == range.end) {
                  break check;
               }
            }

            result = false;
            return result;
         }
      }

      result = same;
      return result;
   }

   @Override
   public final int hashCode() {
      // Each long is cast to int, which keeps its low 32 bits: a start of 1 and an end of 2 give
      // 31 + 2 = 33.
      return ((int)this.start * 31 + (int)this.end);
   }
}
