/*
 * Supplies the fixed ad-type string "app_open_ad" on every get call.
 */
package app.core;

public final class AppOpenAdTypeProvider2 implements Factory {

   @Override
   public final Object get() {
      return "app_open_ad";
   }
}
