package app.core;

public final class ListItemModel extends ViewNode {
   public ItemData itemData;

   @Override
   public int getViewType() {
      return 8;
   }
}
