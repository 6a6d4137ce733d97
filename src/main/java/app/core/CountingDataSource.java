/*
 * Wraps another data source and delegates every call, adding the bytes from each successful byte
 * read to totalBytesRead; neither reopening nor open() resets that count. Opening records the
 * requested URI and clears the headers before the upstream opens, then replaces both with the
 * upstream's resolved URI and headers.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CountingDataSource implements DataSource3 {

  public final DataSource3 upstream;
  public long totalBytesRead;
  public Uri uri;
  public Map<String, List<String>> responseHeaders;

  public CountingDataSource(DataSource3 dataSource) {
    upstream = Objects.requireNonNull(dataSource);
    uri = Uri.EMPTY;
    responseHeaders = Collections.emptyMap();
  }

  @Override
  public void addTransferListener(PlaybackListener2 transferListener) {
    upstream.addTransferListener(Objects.requireNonNull(transferListener));
  }

  @Override
  public long read(DataSpec2 dataSpec) throws IOException {
    uri = dataSpec.uri;
    responseHeaders = Collections.emptyMap();
    long open = upstream.read(dataSpec);
    // requireNonNull makes a null upstream URI fail this call after the upstream has already
    // opened.
    uri = Objects.requireNonNull(getUri());
    responseHeaders = getHeaders();
    return open;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    int bytesRead = upstream.read(buffer, offset, readLength);
    // A -1 end-of-input result is not added to the count.
    if (bytesRead != -1) {
      totalBytesRead += bytesRead;
    }
    return bytesRead;
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map<String, List<String>> getHeaders() {
    return upstream.getHeaders();
  }

  @Override
  public void open() throws IOException {
    upstream.open();
  }
}
