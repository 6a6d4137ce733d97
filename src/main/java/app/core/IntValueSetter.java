/*
 * Listener that casts each event target to NotifierContract and passes it the stored value through
 * onAdFailed.
 */
package app.core;

public final class IntValueSetter implements Listener {
   public final int value;

   public IntValueSetter(int value) {
      this.value = value;
   }

   @Override
   public final void onEvent(Object target) {
      int value = this.value;
      ((NotifierContract) target).onAdFailed(value);
   }
}
