/*
 * Each call builds a fresh pair, a byte-array source over the shared body and a new upstream
 * source, joined by a RangeDataSource at the body's length.
 */
package app.core;

/**
 * Creates sources that serve a body already held in memory first and read the rest of the
 * stream, from the body's length on, from the upstream factory's source.
 */
public final class BodySourceFactory implements DataSourceFactory {
    public final DataSourceFactory upstream;
    public final byte[] body;

    public BodySourceFactory(DataSourceFactory upstream, byte[] body) {
        this.upstream = upstream;
        this.body = body;
    }

    @Override
    public DataSource2 createDataSource() {
        return new RangeDataSource(new ByteArrayDataSource(body), body.length, upstream.createDataSource());
    }
}
