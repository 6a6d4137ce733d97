/*
 * Accessor that reads the enabled flag and id of AdSlotConfig items. A target of any other type
 * throws ClassCastException.
 */
package app.core;

public class ItemFieldAccessor implements FieldAccessors.Accessor {
   public ItemFieldAccessor(FieldAccessors accessors) {
   }

   @Override
   public boolean getBoolean(Object item) {
      return ((AdSlotConfig) item).enabled;
   }

   @Override
   public int getInt(Object item) {
      return ((AdSlotConfig) item).id;
   }
}
