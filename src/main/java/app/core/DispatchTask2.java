/*
 * A Runnable that captures an owner, a flag and a timestamp. When run, it forwards the flag and
 * timestamp to the owner's adContainer through notifyVisibility, so the call can be deferred to
 * whatever executes the task.
 */
package app.core;

public final class DispatchTask2 implements Runnable {
   public final ExoPlayerAdView owner;
   public final boolean flag;
   public final long timestamp;

   @Override
   public final void run() {
      ExoPlayerAdView owner = this.owner;
      boolean flag = this.flag;
      long timestamp = this.timestamp;
      owner.adContainer.notifyVisibility(flag, timestamp);
   }

   public DispatchTask2(ExoPlayerAdView owner, boolean flag, long timestamp) {
      this.owner = owner;
      this.flag = flag;
      this.timestamp = timestamp;
   }
}
