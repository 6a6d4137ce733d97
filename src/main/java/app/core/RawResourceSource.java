/*
 * Serves a raw app resource in two steps. read(DataSpec2) resolves the URI to a resource id, opens
 * its file descriptor and moves to the requested position; read(buffer, offset, length) then
 * streams bytes until the remaining count runs out. open() closes everything. The BaseDataSource
 * transfer callbacks come in order: initializing before opening, started once open, and ended from
 * open() only after a start. bytesRemaining is -1 when the length is unknown.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * Reads a raw resource, named by rawresource:///id or android.resource://package/id or
 * android.resource://package/type/name.
 */
public final class RawResourceSource extends BaseDataSource {
    public final Context context;
    public final Resources resources;
    public Uri uri;
    public AssetFileDescriptor assetFileDescriptor;
    public FileInputStream inputStream;
    public long bytesRemaining;
    public boolean opened;

    public RawResourceSource(Context context) {
        super(false);
        this.context = context;
        this.resources = context.getResources();
    }

    @Override
    public long read(DataSpec2 dataSpec) throws IOException {
        uri = dataSpec.uri;
        int resourceId;
        List<String> segments = uri.getPathSegments();
        try {
            // Three URI shapes are accepted: rawresource with one numeric segment, any other
            // scheme with one numeric segment, or a host plus type and name segments that are
            // resolved by name.
            if ("rawresource".equals(uri.getScheme())) {
                if (segments.size() != 1) {
                    throw new ExceptionWrapper("rawresource:// URI must have exactly one path element", null, 1004);
                }
                resourceId = Integer.parseInt(segments.get(0));
            } else if (segments.size() == 1) {
                resourceId = Integer.parseInt(segments.get(0));
            } else {
                String host = uri.getHost();
                // An empty host means the app's own package. For example, host pkg with segments
                // raw and clip is looked up as pkg:raw/clip, and a result of 0 means no match.
                String packageName = TextUtils.isEmpty(host) ? context.getPackageName() : host;
                resourceId = resources.getIdentifier(packageName + ":" + TextUtils.join("/", segments), "raw", null);
                if (resourceId == 0) {
                    throw new ExceptionWrapper("Resource not found.", null, 2005);
                }
            }
        } catch (NumberFormatException e) {
            // Reached from either numeric branch when the segment is not an integer.
            throw new ExceptionWrapper("Resource identifier must be an integer.", null, 1004);
        }
        transferInitializing(dataSpec);
        try {
            assetFileDescriptor = resources.openRawResourceFd(resourceId);
        } catch (Resources.NotFoundException e) {
            throw new ExceptionWrapper(null, e, 2005);
        }
        if (assetFileDescriptor == null) {
            throw new ExceptionWrapper("Resource is compressed: " + uri, null, 2000);
        }
        long assetLength = assetFileDescriptor.getLength();
        inputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
        try {
            // The stream reads the descriptor's whole underlying file, so it is moved first to the
            // resource's start offset and then by the requested position.
            inputStream.skip(assetFileDescriptor.getStartOffset());
            long skipped = inputStream.skip(dataSpec.position);
            if (skipped < dataSpec.position) {
                throw new ExceptionWrapper(null, null, 2008);
            }
        } catch (ExceptionWrapper e) {
            throw e;
        } catch (IOException e) {
            throw new ExceptionWrapper(e, 2000);
        }
        if (dataSpec.length != -1) {
            bytesRemaining = dataSpec.length;
        } else {
            // With no requested length, the rest of the resource from the position is used. For
            // example, an asset length of 1000 at position 200 leaves 800, and an unknown asset
            // length stays -1.
            bytesRemaining = assetLength == AssetFileDescriptor.UNKNOWN_LENGTH ? -1 : assetLength - dataSpec.position;
        }
        // Set before transferStarted so that open() later reports the end of this transfer.
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 even at the end of the data, because it is checked
        // before the end test.
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int bytesRead;
        try {
            // The read is capped at the bytes left. For example, with 100 left and 4096 asked it
            // reads at most 100; the int cast holds because the minimum never exceeds length.
            int toRead = bytesRemaining == -1 ? length : (int) Math.min(bytesRemaining, length);
            bytesRead = inputStream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new ExceptionWrapper(e, 2000);
        }
        if (bytesRead == -1) {
            return -1;
        }
        // An unknown length of -1 is never decremented, so only a -1 from the stream ends such a
        // read.
        if (bytesRemaining != -1) {
            bytesRemaining -= bytesRead;
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void open() throws IOException {
        // The finally block drops both handles and ends the transfer at most once, even when
        // closing fails, so a second call does nothing further.
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (assetFileDescriptor != null) {
                assetFileDescriptor.close();
            }
        } catch (IOException e) {
            throw new ExceptionWrapper(e, 2000);
        } finally {
            inputStream = null;
            assetFileDescriptor = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
