/*
 * A ViewNode that carries ItemData and whose getType always returns 8.
 */
package app.core;

public final class ListItemModel extends ViewNode {
   public ItemData itemData;

   @Override
   public int getType() {
      return 8;
   }
}
