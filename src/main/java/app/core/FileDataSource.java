/*
 * Serves bytes from a local file through RandomAccessFile. read(DataSpec2) opens the file named by
 * the URI path, seeks to the requested position and works out how many bytes remain. read(byte[],
 * int, int) then copies chunks and counts that budget down. open() closes the handle and resets
 * the state. Failures reach callers as ExceptionWrapper with a numeric code, and the opened flag
 * pairs each transferStarted with a single transferEnded.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

public final class FileDataSource extends BaseDataSource {
    public RandomAccessFile file;
    public Uri uri;
    /**
     * Bytes still allowed to be read; set when the file is opened and lowered by each positive
     * read.
     */
    public long bytesRemaining;
    /**
     * True between transferStarted and the matching transferEnded in open().
     */
    public boolean opened;

    public FileDataSource() {
        super(false);
    }

    @Override
    public final long read(DataSpec2 dataSpec) throws ExceptionWrapper {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        transferInitializing(dataSpec);
        String path;
        try {
            path = uri.getPath();
        } catch (SecurityException e3) {
            throw new ExceptionWrapper(e3, 2006);
        } catch (RuntimeException e4) {
            throw new ExceptionWrapper(e4, 2000);
        }
        Objects.requireNonNull(path);
        try {
            this.file = new RandomAccessFile(path, "r");
        } catch (FileNotFoundException e2) {
            // A missing file whose URI has neither query nor fragment maps to code 2006 when the
            // cause is a permission error on SDK 21 or later, and to 2005 otherwise.
            if (TextUtils.isEmpty(uri.getQuery()) && TextUtils.isEmpty(uri.getFragment())) {
                throw new ExceptionWrapper(e2, BuildInfo.SDK_INT < 21 || !ErrnoHelper.isPermissionError(e2.getCause()) ? 2005 : 2006);
            }
            // Otherwise the path may have been cut at '?' or '#', so the message reports all three
            // URI parts with code 1004.
            throw new ExceptionWrapper(String.format("uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this. path=%s,query=%s,fragment=%s", uri.getPath(), uri.getQuery(), uri.getFragment()), e2, 1004);
        } catch (SecurityException e3) {
            throw new ExceptionWrapper(e3, 2006);
        } catch (RuntimeException e4) {
            throw new ExceptionWrapper(e4, 2000);
        }
        long length;
        try {
            file.seek(dataSpec.position);
            // A length of -1 means "read to the end of the file".
            length = dataSpec.length == -1L ? file.length() - dataSpec.position : dataSpec.length;
            this.bytesRemaining = length;
        } catch (IOException e) {
            throw new ExceptionWrapper(e, 2000);
        }
        // A position past the end gives a negative length; for example, position 1200 in a
        // 1000-byte file with length -1 gives -200, reported as code 2008.
        if (length < 0) {
            throw new ExceptionWrapper(null, null, 2008);
        }
        // Set only after every check passes, so a failed open never leads to transferEnded.
        this.opened = true;
        transferStarted(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws ExceptionWrapper {
        // A zero-length request returns 0 without touching the file, and an exhausted budget
        // returns -1 to signal end of input.
        if (readLength == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            // The request is capped at the remaining budget, so reads stop at the spec's length;
            // the min is at most readLength, so the int cast keeps the value.
            int bytesRead = this.file.read(buffer, offset,
                    (int) Math.min(this.bytesRemaining, readLength));
            // RandomAccessFile returns -1 at end of file, so only positive counts are subtracted
            // and reported.
            if (bytesRead > 0) {
                this.bytesRemaining -= bytesRead;
                bytesTransferred(bytesRead);
            }
            return bytesRead;
        } catch (IOException e) {
            throw new ExceptionWrapper(e, 2000);
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void open() throws ExceptionWrapper {
        this.uri = null;
        try {
            if (this.file != null) {
                this.file.close();
            }
        } catch (IOException e) {
            throw new ExceptionWrapper(e, 2000);
        } finally {
            this.file = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }
}
