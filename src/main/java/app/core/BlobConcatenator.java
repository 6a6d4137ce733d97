/*
 * Reads column 0 of every remaining cursor row as a byte array and returns all of them joined, in
 * row order, as one array. A first pass collects the blobs and sums their lengths, so the result
 * is allocated once and then filled by copying.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;

public final class BlobConcatenator implements DatabaseSchema.Function {
    public static final BlobConcatenator INSTANCE = new BlobConcatenator();

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        QueryConfig queryBuilder = DatabaseSchema.queryConfig;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            i += blob.length;
        }
        // With no rows the total stays 0, so an empty array is returned.
        byte[] bArr = new byte[i];
        int i2 = 0;
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            byte[] bArr2 = (byte[]) arrayList.get(i3);
            System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
            i2 += bArr2.length;
        }
        return bArr;
    }
}
