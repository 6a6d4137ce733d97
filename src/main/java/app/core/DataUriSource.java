/*
 * Decodes the whole payload of a data URI into memory when read(DataSpec2) is called, then serves
 * the requested range from that array through read(byte[], int, int); open() drops the array and
 * ends the transfer.
 */
package app.core;

import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Serves the bytes written in a data: URI (RFC 2397), base64 or percent-encoded.
 */
public final class DataUriSource extends BaseDataSource {
    public DataSpec2 openSpec;
    public byte[] data;
    public int readPosition;
    public int bytesRemaining;

    public DataUriSource() {
        super(false);
    }

    @Override
    public long read(DataSpec2 dataSpec) throws IOException {
        transferInitializing(dataSpec);
        this.openSpec = dataSpec;
        Uri uri = dataSpec.uri.normalizeScheme();
        // The limit of -1 keeps empty pieces, so a URI with no comma or with more than one comma
        // is rejected.
        String[] parts = uri.getSchemeSpecificPart().split(",", -1);
        if (parts.length != 2) {
            throw new ExceptionWrapper("Unexpected URI format: " + uri, null, 1004);
        }
        String dataString = parts[1];
        // A ;base64 marker anywhere in the part before the comma selects base64; otherwise the
        // payload is percent-decoded and stored as UTF-8 bytes.
        if (parts[0].contains(";base64")) {
            try {
                data = Base64.decode(dataString, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                throw new ExceptionWrapper("Error while parsing Base64 encoded string: " + dataString, e, 1004);
            }
        } else {
            data = URLDecoder.decode(dataString, StandardCharsets.US_ASCII.name()).getBytes(StandardCharsets.UTF_8);
        }
        // A position past the decoded data fails; a position equal to the length is allowed and
        // leaves nothing to read.
        if (dataSpec.position > data.length) {
            data = null;
            throw new ExceptionWrapper(null, null, 2008);
        }
        // Example: 10 decoded bytes at position 2 leave 8 remaining, cut to 5 when the spec's
        // length is 5.
        readPosition = (int) dataSpec.position;
        bytesRemaining = data.length - readPosition;
        if (dataSpec.length != -1) {
            bytesRemaining = (int) Math.min(bytesRemaining, dataSpec.length);
        }
        transferStarted(dataSpec);
        return dataSpec.length != -1 ? dataSpec.length : bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        // A zero-length request returns 0 even at the end of the data.
        if (length == 0) {
            return 0;
        }
        // -1 marks the end of the range.
        if (bytesRemaining == 0) {
            return -1;
        }
        length = Math.min(length, bytesRemaining);
        System.arraycopy(data, readPosition, buffer, offset, length);
        readPosition += length;
        bytesRemaining -= length;
        bytesTransferred(length);
        return length;
    }

    @Override
    public Uri getUri() {
        return openSpec != null ? openSpec.uri : null;
    }

    @Override
    public void open() {
        // Only a source still holding data ends its transfer, so a second call does not end it
        // again.
        if (data != null) {
            data = null;
            transferEnded();
        }
        openSpec = null;
    }
}
