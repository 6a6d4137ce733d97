// Stand-in for the ads SDK's data source holding an ad request's options.
package app.core;

/** A data source that holds the request options it is given. */
public class AdDataSourceImpl implements AdDataSource {
    public final SourceOptions options;

    public AdDataSourceImpl(SourceOptions options) {
        this.options = options;
    }
}
