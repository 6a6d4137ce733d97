/*
 * Streams one app asset for the playback stack. read(DataSpec2) turns the URI path into an asset
 * name, opens it, skips to the requested position, and works out bytesRemaining, using -1 when the
 * length is unknown. read(byte[], ...) then reads in chunks capped by that count and counts it
 * down. open() closes the stream and clears the state. The transfer callbacks run in the order
 * initializing, started, bytes transferred, ended, and ended fires only if started did.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a file of the app's assets, named by an asset:/// or file:///android_asset/ URI.
 */
public final class AssetSource extends BaseDataSource {
    public final AssetManager assetManager;
    public Uri uri;
    public InputStream inputStream;
    public long bytesRemaining;
    public boolean opened;

    public AssetSource(Context context) {
        super(false);
        this.assetManager = context.getAssets();
    }

    @Override
    public long read(DataSpec2 dataSpec) throws IOException {
        try {
            uri = dataSpec.uri;
            String path = uri.getPath();
            if (path == null) {
                throw new FileNotFoundException("No path in " + uri);
            }
            if (path.startsWith("/android_asset/")) {
                // Both URI forms give the same asset name: "/android_asset/music/a.mp3" drops its
                // 15-character prefix and "/music/a.mp3" drops its slash, so each becomes
                // "music/a.mp3".
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            transferInitializing(dataSpec);
            inputStream = assetManager.open(path, AssetManager.ACCESS_RANDOM);
            // A short skip means the asset ends before the requested position, so reading can't
            // start there.
            if (inputStream.skip(dataSpec.position) < dataSpec.position) {
                throw new ExceptionWrapper(null, null, 2008);
            }
            if (dataSpec.length != -1) {
                bytesRemaining = dataSpec.length;
            } else {
                bytesRemaining = inputStream.available();
                // available() gives Integer.MAX_VALUE when the asset is compressed and its size unknown.
                if (bytesRemaining == Integer.MAX_VALUE) {
                    bytesRemaining = -1;
                }
            }
        } catch (ExceptionWrapper e) {
            // The wrapper thrown for a short skip is passed on as it is rather than wrapped a
            // second time below.
            throw e;
        } catch (IOException e) {
            // A missing asset gets code 2005; any other I/O failure gets 2000.
            throw new ExceptionWrapper(e, e instanceof FileNotFoundException ? 2005 : 2000);
        }
        // Set only after everything above succeeded, so open() reports transferEnded only for a
        // transfer whose transferStarted was sent.
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 even at the end of the data; -1 is kept for real end of
        // input.
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int bytesRead;
        try {
            // The min is never above length, so the int cast can't overflow. Example: 100 bytes
            // left and a 4096-byte buffer read at most 100.
            int toRead = bytesRemaining == -1 ? length : (int) Math.min(bytesRemaining, length);
            bytesRead = inputStream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new ExceptionWrapper(e, 2000);
        }
        if (bytesRead == -1) {
            return -1;
        }
        if (bytesRemaining != -1) {
            // An unknown length (-1) is never counted down; reading then stops only when the
            // stream itself returns -1.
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
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new ExceptionWrapper(e, 2000);
        } finally {
            // Runs even when close() throws, so the stream reference and the opened flag are
            // always reset.
            inputStream = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
