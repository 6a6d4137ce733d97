/*
 * Reads the logger's debug data and debug-mode flag from the shared AppComponents instance and
 * returns them together as an IdentitySignal.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CurrentIdentityCallable implements Callable {
   public static final Callable INSTANCE = new CurrentIdentityCallable();

   @Override
   public final Object call() {
      AppComponents components = AppComponents.instance;
      DebugSignalHelper helper = components.logger;
      String debugData;
      // Only the debug data is read under helper.lock, and the debug-mode flag is read after the
      // lock is released.
      synchronized (helper.lock) {
         debugData = helper.debugData;
      }
      boolean debugMode = components.logger.isDebugMode();
      return new IdentitySignal(debugData, debugMode);
   }
}
