/*
 * Turns a list of AdImage into a new list with the null entries removed, in the same order,
 * leaving the input list unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class NullFilterFunction implements Transform2 {

  public static final Transform2 INSTANCE = new NullFilterFunction();

  @Override
  public final Object apply(Object o) {
    // Unchecked cast; a null input throws NullPointerException when the loop starts.
    List<AdImage> list = (List<AdImage>) o;

    List<AdImage> filteredList = new ArrayList<>();

    for (AdImage adImage : list) {
      if (adImage != null) {
        filteredList.add(adImage);
      }
    }

    return filteredList;
  }
}
