/*
 * IOException that wraps a cause and always carries error code 6001.
 */
package app.core;

import java.io.IOException;

public final class CodedIOException extends IOException {
    public final int errorCode;

    public CodedIOException(Throwable th) {
        super(th);
        this.errorCode = 6001;
    }
}
