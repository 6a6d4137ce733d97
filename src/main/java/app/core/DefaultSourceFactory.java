/*
 * Each getResult call returns a new UrlConnectionDataSource; nothing is cached or shared between
 * callers.
 */
package app.core;

/**
 * Makes the network source that DefaultDataSource falls back to for http and https URIs.
 */
public final class DefaultSourceFactory implements ResultSupplier {
    @Override
    public DataSource3 getResult() {
        return new UrlConnectionDataSource();
    }
}
