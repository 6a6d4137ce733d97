/*
 * IOException subtype with constructors for a cause, a message, or both; each constructor also
 * takes a DataSpec.
 */
package app.core;

import java.io.IOException;

public class StorageException extends IOException {
    public StorageException(IOException iOException, DataSpec dataSpec) {
        super(iOException);
    }

    public StorageException(String str, IOException iOException, DataSpec dataSpec) {
        super(str, iOException);
    }

    public StorageException(String str, DataSpec dataSpec) {
        super(str);
    }
}
