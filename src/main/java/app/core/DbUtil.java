/*
 * Runs a query on a RoomDatabaseBase and can copy its rows into an in-memory cursor, and
 * separately reads the version number stored in a database file's header. The copy path reads
 * every row from the windowed cursor and then closes it, so the caller gets a cursor that does not
 * depend on the original's window.
 */
package app.core;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.os.CancellationSignal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class DbUtil {
    /**
     * When z is true and the cursor is windowed, rows are copied into a MatrixCursor unless the
     * API level is 23 or higher and the whole result fits in the window. For example, count 1000
     * with a 300-row window is copied, and count 50 with 50 rows is returned as is.
     */
    public static Cursor query(RoomDatabaseBase roomDatabaseBase, Labeled supportSQLiteQuery, boolean z, CancellationSignal cancellationSignal) {
        Cursor query = roomDatabaseBase.query(supportSQLiteQuery, null);
        if (!z || !(query instanceof AbstractWindowedCursor)) {
            return query;
        }
        AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor) query;
        int count = abstractWindowedCursor.getCount();
        // Without a window the row count is used, so the window counts as holding every row.
        int numRows = abstractWindowedCursor.hasWindow() ? abstractWindowedCursor.getWindow().getNumRows() : count;
        if (!(Build.VERSION.SDK_INT < 23 || numRows < count)) {
            return query;
        }
        MatrixCursor matrixCursor;
        try {
            MatrixCursor matrixCursor2 = new MatrixCursor(abstractWindowedCursor.getColumnNames(), abstractWindowedCursor.getCount());
            while (abstractWindowedCursor.moveToNext()) {
                Object[] objArr = new Object[abstractWindowedCursor.getColumnCount()];
                for (int i = 0; i < abstractWindowedCursor.getColumnCount(); i++) {
                    // The codes match Cursor's FIELD_TYPE_NULL, INTEGER, FLOAT, STRING and BLOB
                    // constants; any other value aborts the copy.
                    switch (abstractWindowedCursor.getType(i)) {
                        case 0:
                            objArr[i] = null;
                            break;
                        case 1:
                            objArr[i] = Long.valueOf(abstractWindowedCursor.getLong(i));
                            break;
                        case 2:
                            objArr[i] = Double.valueOf(abstractWindowedCursor.getDouble(i));
                            break;
                        case 3:
                            objArr[i] = abstractWindowedCursor.getString(i);
                            break;
                        case 4:
                            objArr[i] = abstractWindowedCursor.getBlob(i);
                            break;
                        default:
                            throw new IllegalStateException();
                    }
                }
                matrixCursor2.addRow(objArr);
            }
            matrixCursor = matrixCursor2;
        } finally {
            // The source cursor is closed whether copying succeeds or fails, so on success only
            // the MatrixCursor remains open.
            abstractWindowedCursor.close();
        }
        return matrixCursor;
    }

    /**
     * Reads the 4-byte big-endian user version field at offset 60 of the SQLite file header, first
     * trying a shared lock on just those bytes.
     */
    public static int readDatabaseVersion(File databaseFile) throws IOException {
        FileChannel fileChannel = null;
        try {
            ByteBuffer allocate = ByteBuffer.allocate(4);
            fileChannel = new FileInputStream(databaseFile).getChannel();
            fileChannel.tryLock(60, 4, true);
            fileChannel.position(60);
            // A file too short to hold bytes 60 to 63 is rejected here.
            if (fileChannel.read(allocate) != 4) {
                throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
            }
            // Rewinding sets the position back to 0 so getInt reads the 4 bytes just filled.
            allocate.rewind();
            int version = allocate.getInt();
            if (fileChannel != null) {
                fileChannel.close();
            }
            return version;
        } catch (Throwable th) {
            if (fileChannel != null) {
                fileChannel.close();
            }
            throw th;
        }
    }
}
