/*
 * Callback for write progress: onProgress receives a count of written bytes and onComplete marks
 * the end.
 */
package app.core;

public interface ProgressListener {
    void onProgress(long writtenBytes);
    void onComplete();
}
