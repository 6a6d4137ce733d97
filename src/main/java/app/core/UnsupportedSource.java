/*
 * Implements SourceDelegate so that every method throws NullPointerException through throw null
 * instead of returning a value.
 */
package app.core;

public final class UnsupportedSource implements SourceDelegate {

   @Override
   public final Metadata getFormat() {
      throw null;
   }

   @Override
   public final int getCount() {
      throw null;
   }

   @Override
   public final boolean isEnabled() {
      throw null;
   }
}
