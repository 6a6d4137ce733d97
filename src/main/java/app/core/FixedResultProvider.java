/*
 * Result provider that returns the result code given at construction and ignores its context and
 * name arguments.
 */
package app.core;

import android.content.Context;

public final class FixedResultProvider implements ResultProvider {
   public final int resultCode;

   public FixedResultProvider(int resultCode) {
      this.resultCode = resultCode;
   }

   @Override
   public final int getErrorCode(Context context, String name, boolean flag) {
      // Always 0, whatever the arguments.
      return 0;
   }

   @Override
   public final int getResult(Context context, String name) {
      return this.resultCode;
   }
}
