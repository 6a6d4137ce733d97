/*
 * Listener that passes its fixed paused value to setPaused on each SessionListener event.
 */
package app.core;

public final class FlagSetterListener implements Listener {
   public final boolean paused;

   public FlagSetterListener(boolean paused) {
      this.paused = paused;
   }

   @Override
   public final void onEvent(Object data) {
      ((SessionListener) data).setPaused(paused);
   }
}
