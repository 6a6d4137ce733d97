/*
 * Reads each remaining cursor row into the caller's map, grouping them by the long in column 0
 * into sets of entries built from the strings in columns 1 and 2. apply always returns null, so
 * results are read from the map that was passed in.
 */
package app.core;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CursorGrouper implements DatabaseSchema.Function {

  public final Map rows;

  @Override
  public final Object apply(Object result) {
    Map map = this.rows;
    Cursor cursor = (Cursor) result;
    while (cursor.moveToNext()) {
      // The raw map autoboxes this key to Long, so callers must look groups up with Long keys.
      long l = cursor.getLong(0);
      Set set = (Set) map.get(l);
      // The first row seen for a key creates its set.
      if (set == null) {
        set = new HashSet();
        map.put(l, set);
      }
      set.add(new DatabaseSchema.Entry(cursor.getString(1), cursor.getString(2)));
    }
    return null;
  }

  public CursorGrouper(Map rows) {
    this.rows = rows;
  }
}
