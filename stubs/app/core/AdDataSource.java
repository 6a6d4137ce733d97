// Stand-in for the ads SDK's source of an ad's request data.
package app.core;

/** A source of an ad's request data. */
public interface AdDataSource {
}
