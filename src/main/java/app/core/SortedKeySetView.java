/*
 * Sorted key-set view over a multimap's sorted backing map. Each range view wraps the matching
 * sub-map in a new view that shares the same owner.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public class SortedKeySetView extends MultimapKeySet implements SortedSet<Object> {
  public final MultimapBase owner2;
  public SortedKeySetView(MultimapBase outer, SortedMap subMap) {
    super(outer, subMap);
    this.owner2 = outer;
  }

  /**
   * The cast assumes the map passed to the constructor was a SortedMap.
   */
  public SortedMap backingSortedMap() {
    return (SortedMap) this.map;
  }

  @Override
  @CheckForNull
  public final Comparator comparator() {
    return this.backingSortedMap().comparator();
  }

  @Override
  public final Object first() {
    // first and last delegate to firstKey and lastKey, which throw NoSuchElementException on an
    // empty map.
    return this.backingSortedMap().firstKey();
  }

  @Override
  public SortedSet headSet(Object toElement) {
    // headMap returns a live view, so later changes to the backing map appear in the new set.
    return new SortedKeySetView(this.owner2, this.backingSortedMap().headMap(toElement));
  }

  @Override
  public final Object last() {
    return this.backingSortedMap().lastKey();
  }

  @Override
  public SortedSet subSet(Object o, Object o1) {
    return new SortedKeySetView(this.owner2, this.backingSortedMap().subMap(o, o1));
  }

  @Override
  public SortedSet tailSet(Object o) {
    return new SortedKeySetView(this.owner2, this.backingSortedMap().tailMap(o));
  }
}
