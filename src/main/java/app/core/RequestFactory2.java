/*
 * Builds a new AdDataSource2 for the stored URL on each getResult call. It uses the adapter's
 * connect and read timeouts, a fresh HeaderBuilder and a fixed true flag. When useSource is set,
 * the adapter is also added as a transfer listener on that new source.
 */
package app.core;

import java.util.Objects;

public final class RequestFactory2 implements ResultSupplier {
    public final ExoPlayerAdapter source;
    public final boolean useSource;
    public final String url;

    @Override
    public final DataSource3 getResult() {
        ExoPlayerAdapter adapter = this.source;
        String url = this.url;
        boolean useSource = this.useSource;
        // A null adapter throws NullPointerException here, before anything is built.
        Objects.requireNonNull(adapter);
        HeaderBuilder headerBuilder = new HeaderBuilder();
        ExoPlayerAdapter listener = useSource ? adapter : null;
        PlayerOptions playerOptions = adapter.config;
        BaseDataSource adDataSource = new AdDataSource2(url, playerOptions.connectTimeoutMillis, playerOptions.readTimeoutMillis, true, headerBuilder);
        if (listener != null) {
            adDataSource.addTransferListener(listener);
        }
        return adDataSource;
    }

    public RequestFactory2(ExoPlayerAdapter adapter, String url, boolean useSource) {
        this.source = adapter;
        this.url = url;
        this.useSource = useSource;
    }
}
