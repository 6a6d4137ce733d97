/*
 * Turns each remaining row of a database cursor into a RowRecord and returns all of them in a
 * list. Column 1 gives the name, column 2 a level decoded by LevelCodec, and column 3 a Base64
 * payload.
 */
package app.core;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;

public final class CursorMapper implements DatabaseSchema.Function {
  public static final CursorMapper INSTANCE = new CursorMapper();

  @Override
  public final Object apply(Object obj) {
    Cursor cursor = (Cursor) obj;
    QueryConfig queryConfig = DatabaseSchema.queryConfig;
    ArrayList list = new ArrayList<>();
    // Reading starts from the cursor's current position, and an empty cursor yields an empty list.
    while (cursor.moveToNext()) {
      RowRecord.Builder builder = RowRecord.builder();
      builder.setName(cursor.getString(1));
      builder.setLevel(LevelCodec.decode(cursor.getInt(2)));
      String encoded = cursor.getString(3);
      // A null column leaves the payload null instead of decoding it. A flag of 0 is
      // Base64.DEFAULT.
      byte[] payload = encoded == null ? null : Base64.decode(encoded, 0);
      // The cast requires RowRecord.builder() to return a RowRecordImpl.Builder.
      RowRecordImpl.Builder implBuilder = (RowRecordImpl.Builder) builder;
      implBuilder.payload = payload;
      list.add(implBuilder.build());
    }
    return list;
  }
}
