/*
 * On each getResult, builds a RangedDataSource from an in-memory stream over the prefix bytes, the
 * prefix length and a fresh source from the delegate.
 */
package app.core;

public final class PrefixedDataSourceFactory implements ResultSupplier {

    public final ResultSupplier delegate;
    public final byte[] prefix;

    @Override
    public final DataSource3 getResult() {
        ResultSupplier delegate = this.delegate;
        byte[] prefix = this.prefix;
        // The value read here is not used.
        int defaultValue = BuildInfo.sdkVersion;
        DataSource3 dataSource = delegate.getResult();
        ByteArrayStream inputStream = new ByteArrayStream(prefix);
        return new RangedDataSource(inputStream, prefix.length, dataSource);
    }

    public PrefixedDataSourceFactory(ResultSupplier delegate, byte[] prefix) {
        this.delegate = delegate;
        this.prefix = prefix;
    }
}
