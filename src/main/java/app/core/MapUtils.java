/*
 * Static helpers for FieldMap values, which are LinkedHashMaps that carry a mutable flag.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
  /**
   * An empty map gives 0; for a non-empty map the first entry is read and then throw null raises
   * NullPointerException.
   */
  public static final int reduce(int fieldNumber, Object mapField, Object defaultEntry) {
    FieldMap map = (FieldMap) mapField;
    EntryMetadata metadata = (EntryMetadata) defaultEntry;
    if (!map.isEmpty()) {
      Iterator iterator = map.entrySet().iterator();
      if (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        entry.getKey();
        entry.getValue();
        // non-empty maps cannot be sized here
        throw null;
      }
    }

    return 0;
  }

  /**
   * An empty second map returns the first unchanged; otherwise an immutable first map is copied
   * before the entries of the second are added, so the caller must use the returned map.
   */
  public static final Object mergeMaps(Object first, Object second) {
    FieldMap target = (FieldMap) first;
    LinkedHashMap source = (FieldMap) second;
    if (!source.isEmpty()) {
      if (!target.mutable) {
        target = target.mutableCopy();
      }

      target.ensureMutable();
      if (!source.isEmpty()) {
        target.putAll(source);
      }
    }

    return target;
  }

  public static final boolean isImmutable(Object map) {
    return !((FieldMap) map).mutable;
  }
}
