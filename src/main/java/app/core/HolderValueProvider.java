/*
 * Factory whose get returns the HolderSource's current value field, read fresh on every call.
 */
package app.core;

public final class HolderValueProvider implements Factory {
   public final HolderSource holder;

   public HolderValueProvider(HolderSource holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      return this.holder.value;
   }
}
