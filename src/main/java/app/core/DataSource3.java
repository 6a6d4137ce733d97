/*
 * Declares a data source that accepts a transfer listener and exposes its Uri and header map.
 * open() and read(DataSpec2) may throw IOException, and read returns a long.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource3 extends DataSource
{
    public abstract void addTransferListener(PlaybackListener2 listener);

    public abstract Uri getUri();

    public abstract Map<String, List<String>> getHeaders();

    public abstract void open()
        throws IOException;

    public abstract long read(DataSpec2 dataSpec)
        throws IOException;

    /** The same as open(), which closes a DataSource3. */
    @Override
    default void close() throws IOException {
        open();
    }
}
