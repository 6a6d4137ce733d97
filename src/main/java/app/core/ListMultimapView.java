/*
 * Multimap over a backing map whose key-set and map views keep the map's kind. Navigable maps get
 * navigable views, other sorted maps get sorted views, and any other map gets plain views. values
 * does not build a view from the map: it returns whatever the factory supplies on that call.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class ListMultimapView extends MultimapBase
  implements MultimapView {
  public final transient FactorySupplier factory;

  public ListMultimapView(Map map,
                   FactorySupplier factory) {
    super(map);
    this.factory = factory;
  }
  @Override
  public final Set keySet() {
    // The NavigableMap test must come first, because every NavigableMap is also a SortedMap.
    Map map = this.map;
    return
      map instanceof NavigableMap ?
        new NavigableKeySetView(this, 
          (NavigableMap)map
        ) : map instanceof SortedMap ? new SortedKeySetView(this, 
          (SortedMap)map) : new MultimapKeySet(this, map);
  }
  @Override
  public final Collection values() {
    return (Collection)factory.get();
  }
  @Override
  public final Map asMap() {
    Map map = this.map;
    return
      map instanceof NavigableMap ?
        new NavigableAsMap(this, 
          (NavigableMap)map) : map instanceof SortedMap ? new SortedAsMap(this, 
          (SortedMap)map) : new AsMap(this, map);
  }
}
