/*
 * Orders bounds items by x ascending, then y ascending, then area descending, so among boxes
 * sharing a top-left corner the larger one comes first.
 */
package app.core;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
  @Override
  public final int compare(Object left, Object right) {
    BoundsItem leftItem = (BoundsItem) left;
    BoundsItem rightItem = (BoundsItem) right;
    float leftX = leftItem.x;
    float rightX = rightItem.x;
    if (leftX < rightX) {
      return -1;
    }
    // A NaN coordinate compares neither less nor greater, so it falls through to the next key.
    if (!(leftX > rightX)) {
      float leftY = leftItem.y;
      float rightY = rightItem.y;
      if (leftY < rightY) {
        return -1;
      }
      if (!(leftY > rightY)) {
        // For example, two items at (0,0) with areas 50 and 20 compare as -1, putting the larger
        // one first.
        float leftArea = (leftItem.right - leftX) * (leftItem.bottom - leftY);
        float rightArea = (rightItem.right - rightX) * (rightItem.bottom - rightY);
        if (leftArea > rightArea) {
          return -1;
        }
        if (!(leftArea < rightArea)) {
          return 0;
        }
      }
    }
    return 1;
  }
}
