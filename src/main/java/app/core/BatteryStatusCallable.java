/*
 * Reads the battery state from the sticky battery-changed broadcast and returns it as a
 * BatteryStatus holding the charge fraction and a charging flag. Registering with a null receiver
 * only fetches the last broadcast, so nothing stays registered. With no broadcast, the level is -1
 * and charging is false.
 */
package app.core;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BatteryStatusCallable implements Callable {
   public final ContextHolder context;

   public BatteryStatusCallable(ContextHolder context) {
      this.context = context;
   }

   @Override
   public final Object call() {
      ContextHolder holder = this.context;
      Objects.requireNonNull(holder);
      IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
      Intent intent = holder.context.registerReceiver(null, filter);
      double batteryLevel;
      boolean charging;
      if (intent != null) {
         int status = intent.getIntExtra("status", -1);
         double level = (double) intent.getIntExtra("level", -1);
         double scale = (double) intent.getIntExtra("scale", -1);
         Double.isNaN(level);
         Double.isNaN(scale);
         Double.isNaN(level);
         Double.isNaN(scale);
         // The level is divided by the scale, for example level 50 and scale 100 give 0.5. If the
         // extras are missing, both are -1, which gives 1.0.
         batteryLevel = level / scale;
         // Android's battery status 2 means charging and 5 means full, so a full battery also
         // counts as charging.
         charging = status == 2 || status == 5;
      } else {
         batteryLevel = -1.0D;
         charging = false;
      }

      return new BatteryStatus(batteryLevel, charging);
   }
}
