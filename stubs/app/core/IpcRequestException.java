// Stand-in for Play services' messenger IPC failure (cloud messaging).
package app.core;

/** Why an IPC request failed: an error code and a message. */
public class IpcRequestException extends Exception {
    public final int errorCode;

    public IpcRequestException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
