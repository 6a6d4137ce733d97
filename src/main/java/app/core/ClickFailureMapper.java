/*
 * Maps any click failure to one fixed label and ignores the Throwable's details.
 */
package app.core;

public final class ClickFailureMapper implements FallbackFunction {

   public static final FallbackFunction INSTANCE = new ClickFailureMapper();

   @Override
   public final Object apply(Object input) {
      Throwable error = (Throwable)input;
      return "failure_click_attok";
   }
}
