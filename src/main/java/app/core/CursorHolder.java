/*
 * Mutable holder for one Cursor reference, which both constructors leave null.
 */
package app.core;

import android.database.Cursor;

public final class CursorHolder {
   public Cursor cursor;

   public CursorHolder() {

   }

   public CursorHolder(CursorParams builderParams) {

   }
}
