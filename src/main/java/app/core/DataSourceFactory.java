/*
 * Supplies a fresh DataSource2 each time a media source needs one.
 */
package app.core;

/**
 * Creates the data sources a media source reads from, a new one on each call.
 */
public interface DataSourceFactory {
    DataSource2 createDataSource();
}
